/*
 * Forwards a click on its view to the activity's onBackClick, and holds nothing else.
 */
package com.torvivan.android.jobenterprise.msg.ctrl;

import android.view.View;

final class MyMessageBackClickListener implements View.OnClickListener {
	
	final MyMessageActivity_ activity;
	
	MyMessageBackClickListener(final MyMessageActivity_ activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.onBackClick();
	}
}
