/*
 * A small rounded red TextView showing a number, placed over another view inside a FrameLayout.
 * setTargetView does the placing: it reuses the target's FrameLayout parent, or wraps the target
 * in a new FrameLayout at the same index. The gravity and margin setters then adjust the badge's
 * FrameLayout.LayoutParams.
 */
package com.torvivan.android.common.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 数字角标: 贴在目标控件上显示未读数
 */
public class BadgeView extends TextView {

	public BadgeView(Context context) {
		super(context);
		setTextColor(Color.WHITE);
		setTextSize(11);
		setGravity(Gravity.CENTER);
		int pad = dip(4);
		setPadding(pad, 0, pad, 0);
		GradientDrawable bg = new GradientDrawable();
		bg.setColor(Color.parseColor("#E84E40"));
		// The radius is half the 18dip minimum height, so a one-digit badge is round and longer
		// text gives a pill.
		bg.setCornerRadius(dip(9));
		setBackgroundDrawable(bg);
		setMinWidth(dip(18));
		setMinHeight(dip(18));
		setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.RIGHT | Gravity.TOP));
	}

	private int dip(float value) {
		// Adding 0.5 rounds to the nearest pixel: 9 dip at density 1.5 is 13.5 + 0.5 = 14 px.
		return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
	}

	public void setBadgeCount(int count) {
		setText(String.valueOf(count));
	}

	public int getBadgeCount() {
		try {
			// Text that is not a number, including text never set, reads as 0.
			return Integer.parseInt(getText().toString());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public void setBadgeGravity(int gravity) {
		// The cast relies on the FrameLayout params set in the constructor.
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
		params.gravity = gravity;
		setLayoutParams(params);
	}

	/** 外边距, 单位dip */
	public void setBadgeMargin(int left, int top, int right, int bottom) {
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getLayoutParams();
		params.setMargins(dip(left), dip(top), dip(right), dip(bottom));
		setLayoutParams(params);
	}

	/**
	 * 把目标控件放进一个FrameLayout, 角标叠在它上面
	 */
	public void setTargetView(View target) {
		// The badge first leaves any earlier parent, so calling again moves it, and a null target
		// only detaches it.
		if (getParent() != null)
			((ViewGroup) getParent()).removeView(this);
		if (target == null)
			return;
		// A target without a ViewGroup parent gets no badge.
		ViewParent parent = target.getParent();
		// The badge is added last, so it draws above the target and other siblings.
		if (parent instanceof FrameLayout) {
			((FrameLayout) parent).addView(this);
		} else if (parent instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) parent;
			int index = group.indexOfChild(target);
			// The wrapper takes over the target's params and index so the surrounding layout is
			// unchanged, while the target fills the wrapper.
			ViewGroup.LayoutParams targetParams = target.getLayoutParams();
			group.removeView(target);
			FrameLayout container = new FrameLayout(getContext());
			container.setLayoutParams(targetParams);
			target.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
			group.addView(container, index);
			container.addView(target);
			container.addView(this);
		}
	}
}
