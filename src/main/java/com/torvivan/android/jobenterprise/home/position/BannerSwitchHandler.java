/*
 * Advances the fragment's banner pager by one page, with a smooth scroll, for each message whose
 * what is 1. After the last page it wraps to the first, and other messages are ignored.
 */
package com.torvivan.android.jobenterprise.home.position;

import android.os.Handler;
import android.os.Message;

final class BannerSwitchHandler extends Handler {
	final DiscoveryFragment homeFragment;

	BannerSwitchHandler(DiscoveryFragment homeFragment) {
		this.homeFragment = homeFragment;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		// 处理轮播
		case 1:
			if (this.homeFragment.bannerViewList != null) {
				int count = this.homeFragment.bannerViewList.size();
				int curItem = this.homeFragment.bannerPager.getCurrentItem();
				// With 3 banners, item 2 gives 0 and item 0 gives 1.
				int nextItem = (curItem + 1) == count ? 0 : curItem + 1;
				this.homeFragment.bannerPager.setCurrentItem(nextItem, true);
			}
			break;
		default:
			break;
		}
	}
}
