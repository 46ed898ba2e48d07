/*
 * Supplies the employ manager's pager with fragments copied from the activity. Page titles are
 * read from the activity's tabTitles at the same index.
 */
package com.torvivan.android.jobenterprise.employ.ctrl;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

final class EmployManagerPagerAdapter extends FragmentPagerAdapter {

    final EmployManagerActivity activity;

    List<Fragment> fragments;

    public EmployManagerPagerAdapter(EmployManagerActivity activity, FragmentManager fm) {
        super(fm);
        this.fragments = new ArrayList<Fragment>();
        this.activity = activity;
    }

    /**
     * Appends every activity fragment, so a second call duplicates the pages. The change notice
     * then lets the pager pick up the new count.
     */
    public void addFragments() {
        for (Fragment frag : activity.fragments) {
            fragments.add(frag);
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        Log.i("fragmentGroups", position + "");
        return fragments.get(position);
    }

    /**
     * Returning POSITION_NONE for every item makes the pager drop and re-instantiate its pages on
     * each data change notice.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // tabTitles must hold at least as many entries as there are fragments, or a missing
        // position throws.
        return activity.tabTitles.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

}
