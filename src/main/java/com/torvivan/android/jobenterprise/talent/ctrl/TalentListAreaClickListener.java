/*
 * Click listener that forwards area-filter clicks on the talent list to the activity's
 * onChooseAreaClick.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.view.View;

final class TalentListAreaClickListener implements View.OnClickListener {
	private final MyTalentListActivity_ activity;

	TalentListAreaClickListener(MyTalentListActivity_ activity) {
		this.activity = activity;
	}

	public final void onClick(View viewParam) {
		activity.onChooseAreaClick();
	}
}
