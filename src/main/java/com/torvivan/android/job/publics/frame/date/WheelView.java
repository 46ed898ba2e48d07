/*
 * Vertical wheel picker built on TosGallery. Children scroll past a centered slot, and after each
 * layout the band around the gallery center is stored in bounds. Each draw paints the children
 * first, then a selection drawable over that band, then shadows at the top and bottom edges. The
 * shadows are twice the band's height. A click sound effect is requested each time scrolling
 * stops.
 */
package com.torvivan.android.job.publics.frame.date;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.SoundEffectConstants;
import android.view.View;

import com.torvivan.android.jobenterprise.R;

/**
 * 滚轮选择器.
 * 
 */
public class WheelView extends TosGallery {

	/**
	 * All three gradient stops are the same color, so each shadow has no visible fade.
	 */
	private static final int[] GRADIENT_COLORS = { 0x0FFFFFFF, 0x0FFFFFFF, 0x0FFFFFFF };

	private Drawable selectionDrawable = null;
	/**
	 * Selection band, recomputed in onLayout and read in dispatchDraw; it stays empty until the
	 * first layout.
	 */
	private Rect bounds = new Rect();
	private GradientDrawable topShadow = null;
	private GradientDrawable bottomShadow = null;

	public WheelView(Context context) {
		super(context);
		init();
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public WheelView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	/**
	 * Init resources.
	 */
	private void init() {
		this.setVerticalScrollBarEnabled(false);
		this.enableCenterSlot();
		// 2 is the vertical orientation
		this.setOrientation(VERTICAL);
		this.setScrollMode(1);
		this.applyDefaultStyle();
		// Clears the will-not-draw flag that ViewGroups set by default.
		this.setWillNotDraw(false);
		selectionDrawable = getContext().getResources().getDrawable(R.drawable.wheel_val);
		topShadow = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, GRADIENT_COLORS);
		bottomShadow = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, GRADIENT_COLORS);
		this.setBackgroundResource(R.drawable.wheel_bg);
		this.setSoundEffectsEnabled(false);
	}
	
	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if(selectionDrawable != null) {
			selectionDrawable.setBounds(bounds);
			selectionDrawable.draw(canvas);
		}
		// Example: a 40-pixel band gives shadows 80 pixels tall at each edge.
		int height = (int)(2.0 * bounds.height());
		topShadow.setBounds(0,  0, getWidth(), height);
		topShadow.draw(canvas);
		bottomShadow.setBounds(0, getHeight() - height, getWidth(), getHeight());
		bottomShadow.draw(canvas);
		
	}
	
	@Override
	public final void setOrientation(int orientation) {
		// only the vertical orientation is supported
		if(1 == orientation) {
			throw new IllegalArgumentException("The orientation must be VERTICAL");
		}
		super.setOrientation(orientation);
	}

	@Override
	protected final void onScrollStopped() {
		super.onScrollStopped();
		playSoundEffect(SoundEffectConstants.CLICK);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		
		int center = getCenterOfGallery();
		View child = getChildAt(0);
		// Fallback band height of 50 pixels when there are no children yet.
		int height = 50;
		if(child != null) {
			height = child.getMeasuredHeight();
		}
		
		// Example: center 200 and child height 60 give y 170, so the band runs from 170 to 230 and
		// is widened 10 pixels past each horizontal padding edge.
		int y = center - height / 2;
		
		bounds.set(getPaddingLeft() - 10, y, getWidth() - getPaddingRight() + 10, y + height);
	}

}
