package com.torvivan.android.jobenterprise.talent.ctrl;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * 展开布局并切换标识图标的监听类。
 * @see com.torvivan.android.jobenterprise.talent.ctrl.CopyOfTalentPersonDetailActivity
 */
final class CopyOfToggleThreeViewsShowListener implements View.OnClickListener {

	/**人才简历详情 Activity对象。*/
	final CopyOfTalentPersonDetailActivity activity;

	/**展开显示/隐藏的Layout对象。*/
	private final LinearLayout layout;
	
	/**点击后显示的标识ImageView对象。*/
	private final ImageView firstIcon;
	
	/**点击后隐藏的标识ImageView对象。*/
	private final ImageView secondIcon;

	    
	/**
	 * 监听类构造方法。
	 *
	 * @param activity 人才简历详情Activity。
	 * @param layout  传入显示隐藏的Layout
	 * @param firstIcon 传入显示标识Image
	 * @param secondIcon 传入隐藏标识Image
	 */
	CopyOfToggleThreeViewsShowListener(
			final CopyOfTalentPersonDetailActivity activity, final LinearLayout layout,
			final ImageView firstIcon, final ImageView secondIcon) {
		this.activity = activity;		
		this.layout = layout;
		this.firstIcon = firstIcon;
		this.secondIcon = secondIcon;
	}

	/**
	 * 设置View对象的显示隐藏。
	 * @param view 被点击的View
	 */
	@Override
	public final void onClick(final View view) {		
		// Shows the layout and switches the marker to firstIcon. A hide listener built with the
		// same three views reverses all three. The clicked view is not read.
		layout.setVisibility(View.VISIBLE);
		firstIcon.setVisibility(View.VISIBLE);
		secondIcon.setVisibility(View.GONE);
	}
}
