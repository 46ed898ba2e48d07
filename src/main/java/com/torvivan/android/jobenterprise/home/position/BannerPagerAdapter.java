/*
 * Serves the fragment's prebuilt banner views to the pager. Each page object is the view itself,
 * so instantiateItem adds the list entry to the container, destroyItem removes it, and
 * isViewFromObject compares by identity. A null list gives a count of zero, which leaves the pager
 * empty.
 */
package com.torvivan.android.jobenterprise.home.position;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

final class BannerPagerAdapter extends PagerAdapter {
	final DiscoveryFragment homeFragment;

	BannerPagerAdapter(DiscoveryFragment homeFragment) {
		this.homeFragment = homeFragment;
	}

	@Override
	public final void destroyItem(ViewGroup container, int index, Object obj) {
		if (this.homeFragment.bannerViewList != null) {
			container.removeView(this.homeFragment.bannerViewList.get(index));
		}
	}

	@Override
	public final int getCount() {
		int count = 0;
		if (this.homeFragment.bannerViewList != null) {
			count = this.homeFragment.bannerViewList.size();
		}
		return count;
	}

	@Override
	public final Object instantiateItem(ViewGroup container, int index) {
		Object obj = null;
		if (this.homeFragment.bannerViewList != null) {
			container.addView(this.homeFragment.bannerViewList.get(index));
			obj = this.homeFragment.bannerViewList.get(index);
		}
		// Null is returned only when the list is null, and then getCount is zero, so no page
		// should be requested.
		return obj;
	}

	@Override
	public final boolean isViewFromObject(View view, Object obj) {
		return obj == view;
	}
}
