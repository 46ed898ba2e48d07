package com.torvivan.android.jobenterprise.talent.ctrl;

import android.view.View;

/** 隐藏第一个View、显示第二个View的监听类。 */
final class TalentPersonDetailToggleListener implements View.OnClickListener {
	/** 人才简历明细Activity。 */
	final TalentPersonDetailActivity activity;

	/** 点击后隐藏的View对象。 */
	private final View firstView;

	/** 点击后显示的View对象。 */
	private final View secondView;

	/**
	 * 监听类构造方法。
	 * @param activity 人才简历Activity
	 * @param viewOne 点击后隐藏的View 
	 * @param viewTwo 点击后显示的View 
	 */
	TalentPersonDetailToggleListener(
			final TalentPersonDetailActivity activity, final View viewOne,
			final View viewTwo) {
		this.activity = activity;
		firstView = viewOne;
		secondView = viewTwo;
	}

	/**
	 * 设置View对象的显示隐藏。
	 * @param view 被点击的View
	 */
	@Override
	public final void onClick(final View view) {
		// This is a one-way switch and the clicked view is not read. Repeated clicks change
		// nothing, because only some other listener can show firstView again.
		firstView.setVisibility(View.GONE);
		secondView.setVisibility(View.VISIBLE);
	}
}
