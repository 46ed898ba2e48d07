/*
 * Forwards a click on the graduation-year view to the list fragment's onGraduateYearClick, which
 * HomeListFragment inherits.
 */
package com.torvivan.android.jobenterprise.home.position;

import android.view.View;

final class GraduateYearClickListener implements View.OnClickListener {
	final HomeListFragment listFragment;

	GraduateYearClickListener(HomeListFragment listFragment) {
		this.listFragment = listFragment;
	}

	@Override
	public final void onClick(View v) {
		this.listFragment.onGraduateYearClick(v);
	}
}
