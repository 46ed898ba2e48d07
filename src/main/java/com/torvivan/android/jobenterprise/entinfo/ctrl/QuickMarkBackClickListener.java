/*
 * Calls onBackClick, which finishes the activity, on the QR code activity subclass for each click
 * on the back button.
 */
package com.torvivan.android.jobenterprise.entinfo.ctrl;

import android.view.View;

final class QuickMarkBackClickListener implements android.view.View.OnClickListener {
	
	final QuickMarkActivity_ activity;
		
	QuickMarkBackClickListener(QuickMarkActivity_ activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		activity.onBackClick();
	}
}
