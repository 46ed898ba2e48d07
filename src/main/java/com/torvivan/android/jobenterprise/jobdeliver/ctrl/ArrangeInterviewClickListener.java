/*
 * Opens the interview-arranging screen for one resume delivery when its button is tapped, passing
 * the delivery's student id and job id as the "studentId" and "jobId" extras. It then finishes the
 * list activity, so that activity is not kept behind the new screen.
 */
package com.torvivan.android.jobenterprise.jobdeliver.ctrl;

import android.content.Intent;
import android.view.View;

import com.torvivan.android.job.bo.ResumeDeliver;
import com.torvivan.android.jobenterprise.interview.ctrl.ArrangeInterViewActivity_;

/**
 * 描述：信息发布 投递列表，邀约面试按钮点击监听
 */
final class ArrangeInterviewClickListener implements View.OnClickListener {

	final JobDeliverListActivity activity;
	private final ResumeDeliver deliver;

	ArrangeInterviewClickListener(JobDeliverListActivity activity, ResumeDeliver deliver) {
		this.activity = activity;
		this.deliver = deliver;
	}

	@Override
	public final void onClick(View v) {
		Intent intent = new Intent(activity, ArrangeInterViewActivity_.class);
		intent.putExtra("studentId", deliver.getStudentId());
		intent.putExtra("jobId", deliver.getJobId());
		activity.startActivity(intent);
		activity.finish();
	}

}
