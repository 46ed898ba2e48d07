/*
 * Keeps the activity's selectedDelivers map in step with one row's checkbox. Checking adds the
 * deliver under its id, and unchecking removes that id. Because entries are keyed by id, checking
 * the same deliver twice still leaves one entry.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.widget.CompoundButton;

import com.torvivan.android.job.bo.ResumeDeliver;

final class SelectDeliverCheckChangeListener implements
		CompoundButton.OnCheckedChangeListener {
	final SelectDeliverActivity activity;
	private ResumeDeliver deliver;
	public SelectDeliverCheckChangeListener(SelectDeliverActivity activity, ResumeDeliver deliver) {
		this.activity = activity;
		this.deliver = deliver;
	}
	
	@Override
	public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			this.activity.selectedDelivers.put(deliver.getId(), deliver);
		} else {
			this.activity.selectedDelivers.remove(deliver.getId());
		}
	}
}
