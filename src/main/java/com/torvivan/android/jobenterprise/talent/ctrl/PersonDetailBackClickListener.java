/*
 * Click listener that hands the back button on the talent detail screen to the activity's
 * onBackClick.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.view.View;

final class PersonDetailBackClickListener implements View.OnClickListener {
	private final CopyOfTalentPersonDetailActivity_ activity;

	PersonDetailBackClickListener(CopyOfTalentPersonDetailActivity_ activity) {
		this.activity = activity;
	}

	public final void onClick(View viewParam) {
		activity.onBackClick();
	}
}
