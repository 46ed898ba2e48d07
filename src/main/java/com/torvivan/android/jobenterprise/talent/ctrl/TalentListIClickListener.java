/*
 * Click listener that forwards any click on its view to onMyListClick of the given
 * TalentListActivity_, and holds no other state.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.view.View;

final class TalentListIClickListener implements View.OnClickListener {
	final TalentListActivity_ activity;

	TalentListIClickListener(TalentListActivity_ ctx) {
        this.activity = ctx;
    }

	@Override
    public final void onClick(View view) {
        this.activity.onMyListClick();
    }
}
