/*
 * Click listener that forwards search button clicks on the talent list to the activity's
 * onSearchClick.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.view.View;

final class TalentListSearchClickListener implements View.OnClickListener {
	private final MyTalentListActivity_ activity;

	TalentListSearchClickListener(MyTalentListActivity_ activity) {
		this.activity = activity;
	}

	public final void onClick(View viewParam) {
		activity.onSearchClick();
	}
}
