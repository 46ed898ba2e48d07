/*
 * Click listener that forwards clicks on its view in the talent list to the activity's
 * onExtraClick.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.view.View;

final class TalentListStaticClickListener implements View.OnClickListener {
	private final MyTalentListActivity_ activity;

	TalentListStaticClickListener(MyTalentListActivity_ activity) {
		this.activity = activity;
	}

	public final void onClick(View viewParam) {
		activity.onExtraClick();
	}
}
