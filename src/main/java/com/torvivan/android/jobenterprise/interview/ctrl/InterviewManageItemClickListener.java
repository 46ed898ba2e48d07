/*
 * Passes a tap on an interview row to onItemClick of InterviewManageActivity_ with the row
 * position. The parent view and the row id are ignored.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.view.View;
import android.widget.AdapterView;

final class InterviewManageItemClickListener implements
		AdapterView.OnItemClickListener {
	final InterviewManageActivity_ activity;
	InterviewManageItemClickListener(InterviewManageActivity_ activity) {
		this.activity = activity;
	}
	
	public final void onItemClick(AdapterView parent, View v, int position,
			long id) {
		this.activity.onItemClick(position);
	}
}
