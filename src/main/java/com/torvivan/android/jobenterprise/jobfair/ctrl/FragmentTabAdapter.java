/*
 * Pager adapter that serves fragments copied from the list activity's fragments list. The pager
 * shows only what loadFragments has copied, so it has no pages until that call.
 */
package com.torvivan.android.jobenterprise.jobfair.ctrl;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.Log;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

final class FragmentTabAdapter extends FragmentPagerAdapter {
	
	final JobFairListActivity activity;
	
	List<Fragment> fragments = new ArrayList<Fragment>();
	
	public FragmentTabAdapter(JobFairListActivity activity , FragmentManager fm) {
		super(fm);
		this.activity = activity;
	}

	/**
	 * Appends rather than replaces, so a second call adds every fragment again and doubles
	 * getCount.
	 */
	public void loadFragments(){
		for (Fragment f : activity.fragments) {
			fragments.add(f);
		}
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public Fragment getItem(int position) {
		Log.i("fragmentGroups", position+"");
		return fragments.get(position);
	}
	
	 @Override  
	 public int getItemPosition(Object object) {  
		 // POSITION_NONE makes the pager treat every existing page as removed on
		 // notifyDataSetChanged, so all pages are rebuilt after loadFragments.
		 return POSITION_NONE;  
	 }

	@Override
	public CharSequence getPageTitle(int position) {
		return "";
	}
	
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
    	return super.instantiateItem(container, position);
    }
}
