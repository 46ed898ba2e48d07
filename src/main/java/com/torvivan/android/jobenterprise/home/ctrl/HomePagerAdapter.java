/*
 * Pager adapter whose pages are copied from activity.fragmentList by addFragments; until that call
 * it reports zero pages.
 */
package com.torvivan.android.jobenterprise.home.ctrl;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

final class HomePagerAdapter extends FragmentPagerAdapter {
	final HomeActivity activity;
	List<Fragment> fragments = new ArrayList<Fragment>();

	public HomePagerAdapter(HomeActivity activity, FragmentManager fm) {
		super(fm);
		this.activity = activity;
	}

	/**
	 * Appends without clearing, so a second call lists each fragment twice; errors are only
	 * logged.
	 */
	public void addFragments() {
		try {
			for (Fragment f : activity.fragmentList) {
				fragments.add(f);
			}
			notifyDataSetChanged();
		} catch (Exception e) {
			Log.e("HomeActivity", String.valueOf(e.getMessage()));
		}
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public Fragment getItem(int index) {
		return fragments.get(index);
	}

	@Override
	public int getItemPosition(Object object) {
		// 每次都返回POSITION_NONE，强制刷新每一个fragment
		return POSITION_NONE;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		return super.instantiateItem(container, position);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// Every page title is empty.
		return "";
	}
}
