/*
 * Click listener that forwards education-filter clicks on the talent list to the activity's
 * onChooseEducationClick.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.view.View;

final class TalentListEducationClickListener implements View.OnClickListener {
	private final MyTalentListActivity_ activity;

	TalentListEducationClickListener(MyTalentListActivity_ activity) {
		this.activity = activity;
	}

	public final void onClick(View viewParam) {
		activity.onChooseEducationClick();
	}
}
