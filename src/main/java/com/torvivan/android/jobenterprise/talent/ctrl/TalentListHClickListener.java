/*
 * Click listener that forwards any click on its view to onBackClick of the given
 * TalentListActivity_, and holds no other state.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.view.View;

final class TalentListHClickListener implements View.OnClickListener {
	final TalentListActivity_ activity;

	TalentListHClickListener(TalentListActivity_ ctx) {
        this.activity = ctx;
    }

	@Override
    public final void onClick(View view) {
        this.activity.onBackClick();
    }
}
