/*
 * Opens the talent detail screen for one resume delivery. The intent carries its student id and
 * name as stId and stName, and the SelectDeliverActivity class string as from. These are the same
 * extras InterviewResumeDetailClickListener sends, so the detail screen gets one shape of intent
 * from both lists.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.content.Intent;
import android.view.View;

import com.torvivan.android.job.bo.ResumeDeliver;
import com.torvivan.android.jobenterprise.talent.ctrl.TalentPersonDetailActivity_;

final class SelectDeliverDetailClickListener implements
		View.OnClickListener {
	private final ResumeDeliver deliver;
	final SelectDeliverActivity activity;
	SelectDeliverDetailClickListener(SelectDeliverActivity activity, ResumeDeliver deliver) {
		this.activity = activity;
		this.deliver = deliver;
	}
	
	public final void onClick(View v) {
		Intent intent = new Intent();
		intent.putExtra("stId", this.deliver.getStudentId());
		intent.putExtra("stName", this.deliver.getStudentName());
		String keyClassName = SelectDeliverActivity.class + "";
		intent.putExtra("from", keyClassName);
		intent.setClass(this.activity, TalentPersonDetailActivity_.class);
		this.activity.startActivity(intent);
	}
}
