/*
 * GridView that measures its height to fit all rows rather than the height its parent offers.
 */
package com.torvivan.android.job.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 网格视图控件
 */
public class MyGridView extends GridView {
	public MyGridView(Context context) {
		super(context);
	}

	public MyGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MyGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	private boolean expanded = false;

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (!expanded) {
			// MeasureSpec keeps the mode in the top two bits, so Integer.MAX_VALUE >> 2 is the
			// largest size it can carry; AT_MOST lets the grid take its full content height.
			int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
			super.onMeasure(widthMeasureSpec, expandSpec);
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}
}
