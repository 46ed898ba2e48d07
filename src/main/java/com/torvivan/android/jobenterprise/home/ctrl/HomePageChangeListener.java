/*
 * Forwards each newly selected page to activity.selectPage, the same method the tab listener
 * calls.
 */
package com.torvivan.android.jobenterprise.home.ctrl;

import android.support.v4.view.ViewPager;

final class HomePageChangeListener extends ViewPager.SimpleOnPageChangeListener {
	final HomeActivity activity;

	HomePageChangeListener(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageSelected(int position) {
		activity.selectPage(position);
	}
}
