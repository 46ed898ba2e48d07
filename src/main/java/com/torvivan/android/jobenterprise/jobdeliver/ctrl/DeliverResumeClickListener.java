/*
 * Opens the talent detail screen when a resume delivery's row is clicked. It passes a fixed kind
 * of 0, a marker saying the request came from the delivery list, and the delivery's state, id, job
 * id, student id and student name as extras.
 */
package com.torvivan.android.jobenterprise.jobdeliver.ctrl;

import android.content.Intent;
import android.view.View;

import com.torvivan.android.job.bo.ResumeDeliver;
import com.torvivan.android.jobenterprise.talent.ctrl.TalentPersonDetailActivity_;

final class DeliverResumeClickListener implements View.OnClickListener {
	final JobDeliverAndRecommendListActivity activity;
	private final ResumeDeliver deliver;
	
	DeliverResumeClickListener(JobDeliverAndRecommendListActivity activity,ResumeDeliver deliver) {
		this.activity = activity;
		this.deliver = deliver;
	}
	
	@Override
	public final void onClick(View view) {
		Intent it = new Intent(activity,TalentPersonDetailActivity_.class);
		it.putExtra("kind", 0);
		it.putExtra("from", "fromDeliver");	
		
		it.putExtra("state", deliver.getState());
		it.putExtra("deliverId",deliver.getId());
		it.putExtra("jobId", deliver.getJobId());
		it.putExtra("stId",deliver.getStudentId());
		it.putExtra("stName",deliver.getStudentName());
		activity.startActivity(it);
	}
}
