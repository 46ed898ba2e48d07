/*
 * Drives a ViewDragHelper for a swipe row in which a content view and a menu view to its right
 * slide together. Dragging either view shifts the other by the same dx. Positions are clamped
 * between closed and fully open, and on release the row snaps open or closed through SwipeView.
 */
package com.torvivan.android.job.view;

import android.support.v4.widget.ViewDragHelper;
import android.view.View;

/**
 * Swipe回调
 */
final class SwipeDragCallback extends ViewDragHelper.Callback {
	final SwipeView swipeView;

	SwipeDragCallback(SwipeView sView) {
		this.swipeView = sView;
	}

	/**
	 * view捕获横坐标修改
	 */
	@Override
	public final int clampViewPositionHorizontal(View child, int left, int dx) {
		if (child == swipeView.contentView) {
			// Content moves left by at most menuWidth and never right of 0; for example, menuWidth
			// 200 keeps left within -200..0.
			if (left < -swipeView.menuWidth) {
				left = -swipeView.menuWidth;
			} else if (left > 0) {
				left = 0;
			}
		} else if (child == swipeView.menuView) {
			if (left < swipeView.contentWidth - swipeView.menuWidth) {
				left = swipeView.contentWidth - swipeView.menuWidth;
			} else if (left > swipeView.contentWidth) {
				left = swipeView.contentWidth;
			}
		}
		return left;
	}

	@Override
	public final int getViewHorizontalDragRange(View child) {
		return swipeView.menuWidth;
	}

	@Override
	public final void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
		// 手动移动view
		if (changedView == swipeView.contentView) {
			swipeView.menuView.layout(swipeView.menuView.getLeft() + dx, 0, swipeView.menuView.getRight() + dx,
					swipeView.contentHeight);
		} else {
			swipeView.contentView.layout(swipeView.contentView.getLeft() + dx, 0, swipeView.contentView.getRight() + dx,
					swipeView.contentHeight);
		}
	}

	@Override
	public final void onViewReleased(View releasedChild, float xvel, float yvel) {
		// 手指抬起后移动到指定位置
		if (swipeView.contentView.getLeft() == -swipeView.menuWidth && xvel == 0 && yvel == 0
				|| swipeView.contentView.getLeft() >= -swipeView.menuWidth / 2) {
			swipeView.close();
		} else {
			swipeView.open();
		}
	}

	@Override
	public final boolean tryCaptureView(View child, int pointerId) {

		return child == swipeView.contentView || child == swipeView.menuView;
	}
}
