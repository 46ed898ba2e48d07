/*
 * Click listener that forwards basket button clicks on the talent detail screen to the activity's
 * onBasketButtonClick.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.view.View;

final class PersonDetailBasketClickListener implements View.OnClickListener {
	private final CopyOfTalentPersonDetailActivity_ activity;

	PersonDetailBasketClickListener(CopyOfTalentPersonDetailActivity_ activity) {
		this.activity = activity;
	}

	public final void onClick(View viewParam) {
		activity.onBasketButtonClick();
	}
}
