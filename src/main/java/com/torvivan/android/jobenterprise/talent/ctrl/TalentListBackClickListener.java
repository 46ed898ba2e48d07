/*
 * Click listener that forwards back button clicks on the talent list to the activity's
 * onBackClick.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.view.View;

final class TalentListBackClickListener implements View.OnClickListener {
	private final MyTalentListActivity_ activity;

	TalentListBackClickListener(MyTalentListActivity_ activity) {
		this.activity = activity;
	}

	public final void onClick(View viewParam) {
		activity.onBackClick();
	}
}
