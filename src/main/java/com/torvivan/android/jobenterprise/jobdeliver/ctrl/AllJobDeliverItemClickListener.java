/*
 * Opens TalentPersonDetailActivity_ for the single ResumeDeliver this listener was created with,
 * passing that delivery's state, ids, student name and job name as extras.
 */
package com.torvivan.android.jobenterprise.jobdeliver.ctrl;

import android.content.Intent;
import android.view.View;

import com.torvivan.android.job.bo.ResumeDeliver;
import com.torvivan.android.jobenterprise.talent.ctrl.TalentPersonDetailActivity_;

final class AllJobDeliverItemClickListener implements View.OnClickListener {
	final AllJobDeliverListActivity activity;
	private final ResumeDeliver deliver;

	AllJobDeliverItemClickListener(AllJobDeliverListActivity activity, ResumeDeliver deliver) {
		this.activity = activity;
		this.deliver = deliver;
	}

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent(activity, TalentPersonDetailActivity_.class);
		// The kind extra is always 0 and from is always "fromDeliver", whichever delivery row was
		// clicked.
		intent.putExtra("kind", 0);
		intent.putExtra("from", "fromDeliver");
		intent.putExtra("state", deliver.getState());
		intent.putExtra("deliverId", deliver.getId());
		intent.putExtra("jobId", deliver.getJobId());
		intent.putExtra("stId", deliver.getStudentId());
		intent.putExtra("stName", deliver.getStudentName());
		intent.putExtra("jobName", deliver.getJobName());
		activity.startActivity(intent);
	}
}
