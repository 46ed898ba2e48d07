/*
 * Pauses the fragment's banner auto-rotation while the user drags the pager and restarts it when
 * the pager settles. The shared scrolling flag makes the timer restart only after a drag, not
 * after an automatic page change.
 */
package com.torvivan.android.jobenterprise.home.position;

import android.support.v4.view.ViewPager.OnPageChangeListener;

final class BannerPageChangeListener implements OnPageChangeListener {
	final DiscoveryFragment homeFragment;

	BannerPageChangeListener(DiscoveryFragment homeFragment) {
		this.homeFragment = homeFragment;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
	}

	@Override
	public final void onPageScrollStateChanged(int state) {
		// ViewPager's state 1 is dragging and state 0 is idle.
		if (state == 1) {
			this.homeFragment.timer.cancel();
			this.homeFragment.scrolling = true;
		}
		if (state == 0) {
			if (this.homeFragment.scrolling) {
				this.homeFragment.startBannerTimer();
			}
			this.homeFragment.scrolling = false;
		}
	}
}
