/*
 * Lays out visible children in rows from left to right, starting a new row when the next child
 * would pass the content width. A fixed 6dip gap sits between children and between rows. onLayout
 * repeats onMeasure's wrapping test against the final width. In single-line mode, measuring stops
 * at the first overflow and layout gives the overflowing children zero size.
 */
package com.torvivan.android.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * 流式布局: 子控件从左到右排列, 放不下时换行; 单行时放不下的子控件不显示
 */
public class FlowLayout extends ViewGroup {
	private boolean singleLine;
	private int spacing;

	public FlowLayout(Context context) {
		this(context, null);
	}

	public FlowLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		// 6dip, truncated to whole pixels.
		spacing = (int) (6 * getResources().getDisplayMetrics().density);
	}

	public void setSingleLine(boolean singleLine) {
		this.singleLine = singleLine;
		requestLayout();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		// With an UNSPECIFIED width nothing wraps during measuring, so all children count as one
		// row.
		boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
		int maxWidth = widthSize - getPaddingLeft() - getPaddingRight();
		int x = 0, lineHeight = 0, height = 0, widest = 0, lines = 1;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE)
				continue;
			measureChild(child, widthMeasureSpec, heightMeasureSpec);
			int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
			// x > 0 keeps a child wider than the row from leaving an empty row before it. With
			// width 300, 100-wide children and spacing 10, x is 220 after two children; 220 + 100
			// > 300, so the third one wraps.
			if (bounded && x > 0 && x + w > maxWidth) {
				if (singleLine)
					break;
				height += lineHeight + spacing;
				x = 0;
				lineHeight = 0;
				lines++;
			}
			// x carries a trailing gap, which is subtracted again when updating widest.
			x += w + spacing;
			lineHeight = Math.max(lineHeight, h);
			widest = Math.max(widest, x - spacing);
		}
		height += lineHeight;
		// EXACTLY keeps the given width; AT_MOST and UNSPECIFIED use the widest row plus padding,
		// which resolveSize then caps.
		int width = bounded && MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? widthSize
				: widest + getPaddingLeft() + getPaddingRight();
		setMeasuredDimension(resolveSize(width, widthMeasureSpec),
				resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// The right content edge in local coordinates, matching onMeasure's width minus padding.
		int maxWidth = r - l - getPaddingRight();
		int x = getPaddingLeft(), y = getPaddingTop(), lineHeight = 0;
		// Once set, full stays true, so in single-line mode every later child gets zero size, even
		// a narrow one that would fit.
		boolean full = false;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child.getVisibility() == GONE)
				continue;
			int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
			if (x > getPaddingLeft() && x + w > maxWidth) {
				if (singleLine)
					full = true;
				x = getPaddingLeft();
				y += lineHeight + spacing;
				lineHeight = 0;
			}
			if (full) {
				child.layout(0, 0, 0, 0);
				continue;
			}
			child.layout(x, y, x + w, y + h);
			x += w + spacing;
			lineHeight = Math.max(lineHeight, h);
		}
	}
}
