/*
 * Keeps ImagePagerActivity's page counter in step with the pager by rewriting it whenever a page
 * is selected.
 */
package com.torvivan.android.common.activity.photo.ctrl;

import android.support.v4.view.ViewPager;

import com.torvivan.android.constant.CipherKeys;

/**
 * 图片浏览界面分页滚动条是滚动事件监听类
 */
final class PageChangeListener implements ViewPager.OnPageChangeListener {
	final ImagePagerActivity activity;

	PageChangeListener(ImagePagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public final void onPageSelected(int position) {
		// Turns the zero-based position into a one-based page number: selecting position 2 of 5
		// pages formats 3 and 5.
		String text = activity.getString(CipherKeys.pageIndicator, position + 1, activity.viewPager.getAdapter().getCount());
		activity.pageCounter.setText(text);
	}

	@Override
	public final void onPageScrollStateChanged(int state) {

	}
}
