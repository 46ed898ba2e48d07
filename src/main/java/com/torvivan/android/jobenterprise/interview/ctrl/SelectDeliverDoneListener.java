/*
 * Ends the delivery selection with result code 0x10002 and an intent naming
 * InterviewEditActivity_, without the selected map. SelectDeliverSubmitClickListener is the path
 * that returns selections.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.content.Intent;
import android.view.View;

final class SelectDeliverDoneListener implements
		View.OnClickListener {
	final SelectDeliverActivity activity;
	SelectDeliverDoneListener(SelectDeliverActivity activity) {
		this.activity = activity;
	}
	
	public final void onClick(View v) {
		Intent intent = new Intent(this.activity, InterviewEditActivity_.class);
		this.activity.setResult(0x10002, intent);
		this.activity.finish();
	}
}
