/*
 * Pager adapter that serves the activity's fragment list. addFragments copies the activity's
 * fragments into its own list and refreshes the pager; until then getCount is 0, so the pager
 * shows nothing. Page titles are empty strings.
 */
package com.torvivan.android.jobenterprise.myattention.ctrl;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

final class AttentionPagerAdapter extends
		FragmentPagerAdapter {
	final MyAttentionActivity activity;

	public AttentionPagerAdapter(MyAttentionActivity activity,
			FragmentManager fm) {
		super(fm);
		this.activity = activity;
	}

	List<Fragment> fragments = new ArrayList<Fragment>();

	/**
	 * Appends rather than replaces, so each extra call adds the fragments again and doubles the
	 * page count.
	 */
	public final void addFragments() {
		for (Fragment fragment : activity.fragments) {
			fragments.add(fragment);
		}
		notifyDataSetChanged();
	}

	@Override
	public final int getCount() {
		return fragments.size();
	}

	// 让notifyDataSetChanged时所有页面重新创建
	@Override
	public final int getItemPosition(Object object) {
		return POSITION_NONE;
	}

	@Override
	public final CharSequence getPageTitle(int position) {
		return "";
	}

	@Override
	public final Fragment getItem(int position) {
		Log.i("fragmentGroups", position + "");
		return fragments.get(position);
	}

	@Override
	public final Object instantiateItem(ViewGroup container,
			int position) {
		return super.instantiateItem(container, position);
	}
}
