/*
 * Handles taps on the add screen's list of chosen deliveries, where items with ids -1 and -2 act
 * as buttons and taps on real deliveries do nothing.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.torvivan.android.job.bo.ResumeDeliver;

final class InterviewAddDeliverItemClickListener implements android.widget.AdapterView.OnItemClickListener {

	final InterviewAddActivity activity;

	InterviewAddDeliverItemClickListener(InterviewAddActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		ResumeDeliver delivery = (ResumeDeliver)parent.getItemAtPosition(position);
		// The -1 item opens SelectDeliverActivity_ with the job id and the current deliverMap,
		// expecting the choice back under request code 133.
		if (delivery != null && delivery.getId() == -1L) {
			Intent intent = new Intent();
			intent.putExtra("jobId", activity.jobId);
			intent.putExtra("map", activity.deliverMap);
			intent.setClass(activity, SelectDeliverActivity_.class);
			activity.startActivityForResult(intent, 133);
		}
		// The -2 item turns on selectMode and shows the header's right button;
		// InterviewAddDeleteModeListener reverses both.
		if (delivery != null && delivery.getId() == -2L) {
			activity.adapter.selectMode = true;
			activity.headRightButton.setVisibility(View.VISIBLE);
			activity.adapter.notifyDataSetChanged();
		}
	}
}
