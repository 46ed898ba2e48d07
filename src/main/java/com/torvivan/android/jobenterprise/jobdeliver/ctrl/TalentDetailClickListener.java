/*
 * Opens the talent detail screen for one resume delivery when its view is clicked, leaving the
 * list activity open underneath, unlike the interview button. It sends a fixed kind of 0 and the
 * source tag "fromDeliver", plus the delivery's state, id, job id, student id and student name.
 */
package com.torvivan.android.jobenterprise.jobdeliver.ctrl;

import android.content.Intent;
import android.view.View;

import com.torvivan.android.job.bo.ResumeDeliver;
import com.torvivan.android.jobenterprise.talent.ctrl.TalentPersonDetailActivity_;

/**
 * 描述：信息发布 投递列表查看简历点击事件监听方法，简历信息，点击查看简历详情
 */
final class TalentDetailClickListener implements View.OnClickListener {

	final JobDeliverListActivity activity;
	private final ResumeDeliver deliver;

	TalentDetailClickListener(JobDeliverListActivity activity, ResumeDeliver deliver) {
		this.activity = activity;
		this.deliver = deliver;
	}

	@Override
	public final void onClick(View v) {
		// 查看简历详情
		Intent intent = new Intent(activity, TalentPersonDetailActivity_.class);
		intent.putExtra("kind", 0);
		intent.putExtra("from", "fromDeliver");
		intent.putExtra("state", deliver.getState());
		intent.putExtra("deliverId", deliver.getId());
		intent.putExtra("jobId", deliver.getJobId());
		intent.putExtra("stId", deliver.getStudentId());
		intent.putExtra("stName", deliver.getStudentName());
		activity.startActivity(intent);
	}

}
