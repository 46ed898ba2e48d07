/*
 * Click listener that forwards any click on its view to onSexClick of the given
 * TalentListActivity_, and holds no other state.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.view.View;

final class TalentListMClickListener implements View.OnClickListener {
	final TalentListActivity_ activity;

	TalentListMClickListener(TalentListActivity_ act) {
        this.activity = act;
    }

	@Override
    public final void onClick(View view) {
        this.activity.onSexClick();
    }
}
