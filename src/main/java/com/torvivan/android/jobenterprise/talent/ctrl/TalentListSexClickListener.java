/*
 * Click listener that forwards gender-filter clicks on the talent list to the activity's
 * onChooseSexClick.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.view.View;

final class TalentListSexClickListener implements View.OnClickListener {
	private final MyTalentListActivity_ activity;

	TalentListSexClickListener(MyTalentListActivity_ activity) {
		this.activity = activity;
	}

	public final void onClick(View viewParam) {
		activity.onChooseSexClick();
	}
}
