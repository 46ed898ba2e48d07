/*
 * Click listener that forwards reserve button clicks on the talent detail screen to the activity's
 * onReserveButtonClick.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.view.View;

final class PersonDetailReserveClickListener implements View.OnClickListener {
	private final CopyOfTalentPersonDetailActivity_ activity;

	PersonDetailReserveClickListener(CopyOfTalentPersonDetailActivity_ activity) {
		this.activity = activity;
	}

	public final void onClick(View viewParam) {
		activity.onReserveButtonClick();
	}
}
