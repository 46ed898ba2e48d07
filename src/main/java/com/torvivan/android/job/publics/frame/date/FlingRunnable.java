/*
 * Animates a TosGallery by fling or by a fixed distance, posting itself to the gallery once per
 * frame. Each run advances the Scroller, turns the change since the previous position into a
 * capped delta, and passes it to trackMotionScroll or trackMotionScrollVertical. fling and
 * scrollBy drop any queued frame first. The loop ends through endFling when the scroller finishes,
 * when shouldStopFling is set, or when itemCount is 0. isDistanceScrolling stays true from
 * scrollBy until endFling.
 */
package com.torvivan.android.job.publics.frame.date;

import android.widget.Scroller;

final class FlingRunnable implements Runnable {
	/**
	 * Previous Scroller X: run's delta is this minus the current X, and then the current X becomes
	 * the new baseline.
	 */
	private int lastFlingX;
	private int lastFlingY;
	final TosGallery gallery;
	Scroller scroller;

	public FlingRunnable(TosGallery gallery) {
		this.gallery = gallery;
		this.scroller = new Scroller(gallery.getContext());
	}

	/**
	 * Unlike stop, this leaves any frame already posted in the queue.
	 */
	static void endFlingWithoutSnap(FlingRunnable runnable) {
		runnable.endFling(false);
	}

	/**
	 * When prevent is true, the gallery snaps into slots before onEndFling. endFlingWithoutSnap ends
	 * without snapping.
	 */
	private void endFling(boolean prevent) {
		this.gallery.isDistanceScrolling = false;
		this.scroller.forceFinished(true);
		if (prevent) {
			this.gallery.scrollIntoSlots();
		}

		this.gallery.onEndFling();
	}

	private void cancelCallbacks() {
		this.gallery.removeCallbacks(this);
	}

	public final void stop() {
		this.gallery.removeCallbacks(this);
		this.endFling(false);
	}

	public final void fling(int velocity) {
		if (velocity != 0) {
			this.cancelCallbacks();

			if (gallery.isOrientationVertical()) {
				// A negative velocity starts at Integer.MAX_VALUE so the position can fall inside
				// the 0..MAX_VALUE bounds; a positive one starts at 0.
				this.lastFlingY = velocity < 0 ? Integer.MAX_VALUE : 0;
				this.scroller.fling(0, this.lastFlingY, 0, velocity, 0,
						Integer.MAX_VALUE, 0, Integer.MAX_VALUE);
				this.gallery.post(this);
				return;
			} else {
				this.lastFlingX = velocity < 0 ? Integer.MAX_VALUE : 0;
				this.scroller.fling(this.lastFlingX, 0, velocity, 0, 0,
						Integer.MAX_VALUE, 0, Integer.MAX_VALUE);
				this.gallery.post(this);
				return;
			}

		}
	}

	/**
	 * Scrolls from 0 to -distance, so a positive distance gives positive deltas in run: distance
	 * 50 with a frame at -10 gives 0 - (-10) = 10.
	 */
	public final void scrollBy(int distance) {
		if (distance != 0) {
			if (this.gallery.isOrientationVertical()) {
				this.cancelCallbacks();
				this.gallery.isDistanceScrolling = true;
				this.lastFlingY = 0;
				this.scroller.startScroll(0, 0, 0, -distance,
						this.gallery.animationDuration);
				this.gallery.post(this);
				return;
			} else {
				this.cancelCallbacks();
				this.gallery.isDistanceScrolling = true;
				this.lastFlingX = 0;
				this.scroller.startScroll(0, 0, -distance, 0, this.gallery.animationDuration);
				this.gallery.post(this);
				return;
			}
		}
	}

	@Override
	public final void run() {
		int childCount;
		boolean gotMore;
		int x;
		int delta;
		if (this.gallery.isOrientationVertical()) {
			if (this.gallery.itemCount != 0) {
				// Cleared before tracking, so only a stop set during this frame's
				// trackMotionScrollVertical ends the loop at the check below.
				TosGallery.clearShouldStopFling(this.gallery);
				Scroller scroller = this.scroller;
				gotMore = scroller.computeScrollOffset();
				x = scroller.getCurrY();
				delta = this.lastFlingY - x;
				if (delta > 0) {
					this.gallery.downTouchPosition = this.gallery.firstPosition;
					// Caps one frame's move below one content height (width on the horizontal
					// path): height 400 with padding 20 and 20 allows at most 359.
					delta = Math.min(this.gallery.getHeight()
							- this.gallery.getPaddingTop()
							- this.gallery.getPaddingBottom() - 1, delta);
				} else {
					// A zero or negative delta takes this branch and marks the last visible child
					// as the touched position.
					childCount = this.gallery.getChildCount() - 1;
					this.gallery.downTouchPosition = childCount + this.gallery.firstPosition;
					delta = Math.max(
							-(this.gallery.getHeight()
									- this.gallery.getPaddingBottom()
									- this.gallery.getPaddingTop() - 1),
									delta);
				}

				this.gallery.trackMotionScrollVertical(delta);
				if (gotMore && !this.gallery.shouldStopFling) {
					this.lastFlingY = x;
					this.gallery.post(this);
					return;
				}

				this.endFling(true);
			} else {
				this.endFling(true);
			}
		} else if (this.gallery.itemCount == 0) {
			this.endFling(true);
		} else {
			TosGallery.clearShouldStopFling(this.gallery);
			Scroller scroller = this.scroller;
			gotMore = scroller.computeScrollOffset();
			x = scroller.getCurrX();
			delta = this.lastFlingX - x;
			if (delta > 0) {
				this.gallery.downTouchPosition = this.gallery.firstPosition;
				delta = Math.min(
						this.gallery.getWidth()
						- this.gallery
						.getPaddingLeft()
						- this.gallery
						.getPaddingRight() - 1, delta);
			} else {
				childCount = this.gallery.getChildCount() - 1;
				this.gallery.downTouchPosition = childCount + this.gallery.firstPosition;
				delta = Math.max(
						-(this.gallery.getWidth()
								- this.gallery.getPaddingRight()
								- this.gallery.getPaddingLeft() - 1),
								delta);
			}

			this.gallery.trackMotionScroll(delta);
			if (gotMore && !this.gallery.shouldStopFling) {
				this.lastFlingX = x;
				this.gallery.post(this);
				return;
			}
			this.endFling(true);
		}
	}
}
