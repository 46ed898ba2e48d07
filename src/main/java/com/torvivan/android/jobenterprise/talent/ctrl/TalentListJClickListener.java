/*
 * Click listener that forwards any click on its view to onSearchClick of the given
 * TalentListActivity_, and holds no other state.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.view.View;

final class TalentListJClickListener implements View.OnClickListener {
	final TalentListActivity_ ctx;

	TalentListJClickListener(TalentListActivity_ ctx) {
        this.ctx = ctx;
    }

	@Override
    public final void onClick(View view) {
        this.ctx.onSearchClick();
    }
}
