/*
 * Click listener that forwards the reserve-from-company button on the talent detail screen to the
 * activity's onReserveFromCompanyClick.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.view.View;

final class PersonDetailReserveFromCompanyClickListener implements View.OnClickListener {
	private final CopyOfTalentPersonDetailActivity_ activity;

	PersonDetailReserveFromCompanyClickListener(CopyOfTalentPersonDetailActivity_ activity) {
		this.activity = activity;
	}

	public final void onClick(View viewParam) {
		activity.onReserveFromCompanyClick();
	}
}
