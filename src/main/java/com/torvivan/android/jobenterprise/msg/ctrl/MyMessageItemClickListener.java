/*
 * Passes the clicked row's position to the activity's onMsgTypeClick, ignoring the view and id the
 * list also supplies.
 */
package com.torvivan.android.jobenterprise.msg.ctrl;

import android.view.View;
import android.widget.AdapterView;

final class MyMessageItemClickListener implements AdapterView.OnItemClickListener {
	
	final MyMessageActivity_ activity;
	
	MyMessageItemClickListener(final MyMessageActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		activity.onMsgTypeClick(position);
	}
}
