package com.torvivan.android.jobenterprise.talent.ctrl;

import android.view.View;

/** 隐藏第一个View、显示第二个View的监听类。 */
final class CopyOfToggleHideFirstListener1 implements View.OnClickListener {
	/** 人才简历详情 Activity对象。 */
	final CopyOfTalentPersonDetailActivity activity;

	/** 点击后隐藏的View对象。 */
	private final View firstView;

	/** 点击后显示的View对象。 */
	private final View secondView;

	/**
	 * 监听类构造方法。
	 * @param activity 人才简历详情Activity
	 * @param btn 点击后隐藏的View对象
	 * @param btn_lay 点击后显示的View对象
	 */
	CopyOfToggleHideFirstListener1(
			final CopyOfTalentPersonDetailActivity activity, final View btn,
			final View btn_lay) {
		this.activity = activity;
		firstView = btn;
		secondView = btn_lay;
	}

	/**
	 * 设置View对象的显示隐藏。
	 * @param view 被点击的View
	 */
	@Override
	public final void onClick(final View view) {
		// This is a one-way switch and the clicked view is not read. Once firstView is hidden,
		// further clicks have no effect until another listener shows it.
		firstView.setVisibility(View.GONE);
		secondView.setVisibility(View.VISIBLE);
	}
}
