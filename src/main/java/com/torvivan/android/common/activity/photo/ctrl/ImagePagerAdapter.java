/*
 * Pager adapter that gives ImagePagerActivity's pager one ImageDetailFragment per URL, made from
 * the URL at that position.
 */
package com.torvivan.android.common.activity.photo.ctrl;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.torvivan.android.common.activity.photo.fragment.ImageDetailFragment;

import java.util.ArrayList;

/**
 * 分页视图适配器类
 */
final class ImagePagerAdapter extends FragmentStatePagerAdapter {
	public ArrayList<String> imageUrls;
	final ImagePagerActivity activity;

	public ImagePagerAdapter(ImagePagerActivity activity, FragmentManager fm, ArrayList imageUrls) {
		super(fm);
		this.activity = activity;
		this.imageUrls = imageUrls;
	}

	@Override
	public final int getCount() {
		// A null list counts as zero pages, so the pager has no position to ask getItem for and
		// the list is never read.
		return imageUrls == null ? 0 : imageUrls.size();
	}

	@Override
	public final Fragment getItem(int position) {
		String url = imageUrls.get(position);
		return ImageDetailFragment.newInstance(url);
	}

}
