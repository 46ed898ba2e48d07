package com.torvivan.android.job.publics.frame.date;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.GestureDetector;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays the adapter's items out in a row (horizontal) or a column (vertical) and lets the user drag
 * and fling them. The item at the slot (the centre, see enableCenterSlot) is the selection. With
 * initWheel the items repeat without end, as on a wheel.
 */
public class TosGallery extends TosAbsSpinner implements GestureDetector.OnGestureListener {

	public static final int HORIZONTAL = 1;
	public static final int VERTICAL = 2;

	/** Scroll mode in which the item nearest the slot is moved into it once a scroll stops. */
	public static final int SCROLL_MODE_SLOT = 1;

	/** No position under the finger. Wheel positions can be negative, so -1 is a position. */
	private static final int NO_POSITION = Integer.MIN_VALUE;

	/** Time after a drag during which a fling may still follow, in ms. */
	private static final int SCROLL_TO_FLING_TIMEOUT = 250;

	private int orientation = HORIZONTAL;
	private boolean centerSlot = false;
	private int scrollMode = 0;
	private boolean scrollCycle = false;
	private int spacing = 0;
	int animationDuration = 400;

	private int widthMeasureSpec;
	private int heightMeasureSpec;

	private final GestureDetector gestureDetector;
	private final FlingRunnable flingRunnable = new FlingRunnable(this);
	private final GalleryUpdateTask disableSuppressSelectionTask = new GalleryUpdateTask(this);
	private final GalleryResetTask resetTask = new GalleryResetTask(this);

	/** Position (with wheel repeats) of the item under the finger. */
	int downTouchPosition = NO_POSITION;
	private View downTouchView;
	private boolean isFirstScroll;

	/** Set when a fling reaches the end of a list that does not repeat. */
	boolean shouldStopFling;
	/** True while a scrollBy (a move by a set distance) runs. */
	boolean isDistanceScrolling;
	/** While a finger moves the items, selection callbacks wait until the movement ends. */
	private boolean suppressSelectionChanged;

	private AdapterContextMenuInfo contextMenuInfo;

	public TosGallery(Context context) {
		this(context, null);
	}

	public TosGallery(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TosGallery(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		gestureDetector = new GestureDetector(context, this);
		gestureDetector.setIsLongpressEnabled(true);
	}

	public void setOrientation(int orientation) {
		this.orientation = orientation;
		requestLayout();
	}

	public boolean isOrientationVertical() {
		return orientation == VERTICAL;
	}

	/** The selected item is kept in the middle of the view. */
	public void enableCenterSlot() {
		centerSlot = true;
	}

	public void setScrollMode(int scrollMode) {
		this.scrollMode = scrollMode;
	}

	/** The look of a wheel: quick snapping and no fading edges. */
	public void applyDefaultStyle() {
		animationDuration = 200;
		setHorizontalFadingEdgeEnabled(false);
		setVerticalFadingEdgeEnabled(false);
	}

	/** Makes the wheel endless: after the last item the first one comes again. */
	public void initWheel() {
		scrollCycle = true;
		requestLayout();
	}

	/** Centre of the inner area along the scroll axis. */
	public int getCenterOfGallery() {
		return isOrientationVertical()
				? (getHeight() - getPaddingTop() - getPaddingBottom()) / 2 + getPaddingTop()
				: (getWidth() - getPaddingLeft() - getPaddingRight()) / 2 + getPaddingLeft();
	}

	/** Called once a movement has come to rest. */
	protected void onScrollStopped() {
	}

	// ---- axis helpers ----

	private int startOf(View v) {
		return isOrientationVertical() ? v.getTop() : v.getLeft();
	}

	private int endOf(View v) {
		return isOrientationVertical() ? v.getBottom() : v.getRight();
	}

	private int centerOf(View v) {
		return (startOf(v) + endOf(v)) / 2;
	}

	private int innerStart() {
		return isOrientationVertical() ? getPaddingTop() : getPaddingLeft();
	}

	private int innerEnd() {
		return isOrientationVertical() ? getHeight() - getPaddingBottom() : getWidth() - getPaddingRight();
	}

	private void offsetChild(View v, int delta) {
		if (isOrientationVertical()) {
			v.offsetTopAndBottom(delta);
		} else {
			v.offsetLeftAndRight(delta);
		}
	}

	/** Where the selected item's centre belongs. */
	private int slotCenter() {
		if (centerSlot || getChildCount() == 0) {
			return getCenterOfGallery();
		}
		View first = getChildAt(0);
		return innerStart() + (endOf(first) - startOf(first)) / 2;
	}

	/** Adapter position of a position that may count wheel repeats. */
	private int realPosition(int position) {
		if (itemCount == 0) {
			return -1;
		}
		return scrollCycle ? ((position % itemCount) + itemCount) % itemCount : position;
	}

	// ---- layout ----

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		this.widthMeasureSpec = widthMeasureSpec;
		this.heightMeasureSpec = heightMeasureSpec;
		int childWidth = 0;
		int childHeight = 0;
		if (adapter != null && itemCount > 0) {
			View view = adapter.getView(Math.max(getSelectedItemPosition(), 0), null, this);
			measureItem(view);
			childWidth = view.getMeasuredWidth();
			childHeight = view.getMeasuredHeight();
		}
		int width = Math.max(childWidth + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth());
		int height = Math.max(childHeight + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight());
		setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
	}

	private void measureItem(View child) {
		ViewGroup.LayoutParams lp = child.getLayoutParams();
		if (lp == null) {
			lp = generateDefaultLayoutParams();
			child.setLayoutParams(lp);
		}
		int widthSpec = getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(), lp.width);
		int heightSpec = getChildMeasureSpec(heightMeasureSpec, getPaddingTop() + getPaddingBottom(), lp.height);
		child.measure(widthSpec, heightSpec);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		inLayout = true;
		layoutGallery();
		inLayout = false;
	}

	private void handleDataChanged() {
		int position = needSync ? syncPosition : nextSelectedPosition;
		needSync = false;
		position = Math.max(0, Math.min(position, itemCount - 1));
		setNextSelectedPositionInt(position);
		// Old views show old data, so none of them is used again.
		recycler.clearAll();
	}

	/**
	 * Lays the children out afresh: the selected item in the slot, the others around it.
	 */
	void layoutGallery() {
		if (dataChanged) {
			handleDataChanged();
		}
		if (adapter == null || itemCount == 0) {
			resetList();
			return;
		}
		if (nextSelectedPosition >= 0) {
			setSelectedPositionInt(nextSelectedPosition);
		}
		for (int i = 0; i < getChildCount(); i++) {
			recycler.addScrapView(firstPosition + i, getChildAt(i));
		}
		detachAllViewsFromParent();

		firstPosition = selectedPosition;
		View selected = makeAndAddView(selectedPosition, true, innerStart());
		offsetChild(selected, slotCenter() - centerOf(selected));
		fillToGalleryStart();
		fillToGalleryEnd();
		recycler.clearAll();

		dataChanged = false;
		setNextSelectedPositionInt(selectedPosition);
		checkSelectionChanged();
		invalidate();
	}

	/**
	 * Adds the view of a position after the last child (append) or before the first one, with its
	 * edge at the given coordinate.
	 */
	private View makeAndAddView(int position, boolean append, int edge) {
		View child = dataChanged ? null : recycler.getScrapView(position);
		ViewGroup.LayoutParams lp;
		if (child != null) {
			lp = child.getLayoutParams();
			attachViewToParent(child, append ? -1 : 0, lp);
		} else {
			child = adapter.getView(realPosition(position), null, this);
			lp = child.getLayoutParams();
			if (lp == null) {
				lp = generateDefaultLayoutParams();
			}
			addViewInLayout(child, append ? -1 : 0, lp, true);
		}
		measureItem(child);
		int width = child.getMeasuredWidth();
		int height = child.getMeasuredHeight();
		if (isOrientationVertical()) {
			int left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - width) / 2;
			int top = append ? edge : edge - height;
			child.layout(left, top, left + width, top + height);
		} else {
			int top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - height) / 2;
			int left = append ? edge : edge - width;
			child.layout(left, top, left + width, top + height);
		}
		return child;
	}

	private void fillToGalleryStart() {
		if (getChildCount() == 0) {
			return;
		}
		int edge = startOf(getChildAt(0)) - spacing;
		int position = firstPosition - 1;
		while (edge > innerStart() && (scrollCycle || position >= 0)) {
			View child = makeAndAddView(position, false, edge);
			firstPosition = position;
			if (endOf(child) - startOf(child) + spacing <= 0) {
				break;
			}
			edge = startOf(child) - spacing;
			position--;
		}
	}

	private void fillToGalleryEnd() {
		int count = getChildCount();
		if (count == 0) {
			return;
		}
		int edge = endOf(getChildAt(count - 1)) + spacing;
		int position = firstPosition + count;
		while (edge < innerEnd() && (scrollCycle || position < itemCount)) {
			View child = makeAndAddView(position, true, edge);
			if (endOf(child) - startOf(child) + spacing <= 0) {
				break;
			}
			edge = endOf(child) + spacing;
			position++;
		}
	}

	// ---- movement ----

	/**
	 * Moves the children by delta along the axis (positive: toward the end), refills the gaps and
	 * selects the item at the slot. A list that does not repeat stops with its first or last item
	 * in the slot.
	 */
	void trackMotionScroll(int delta) {
		if (getChildCount() == 0) {
			return;
		}
		boolean toStart = delta < 0;
		int limited = limitedMotionScrollAmount(toStart, delta);
		if (limited != delta) {
			shouldStopFling = true;
		}
		for (int i = getChildCount() - 1; i >= 0; i--) {
			offsetChild(getChildAt(i), limited);
		}
		detachOffScreenChildren(toStart);
		if (toStart) {
			fillToGalleryEnd();
		} else {
			fillToGalleryStart();
		}
		recycler.clearAll();
		setSelectionToCenterChild();
		invalidate();
	}

	void trackMotionScrollVertical(int delta) {
		trackMotionScroll(delta);
	}

	private int limitedMotionScrollAmount(boolean toStart, int delta) {
		if (scrollCycle) {
			return delta;
		}
		View extreme = getChildAt((toStart ? itemCount - 1 : 0) - firstPosition);
		if (extreme == null) {
			return delta;
		}
		int room = slotCenter() - centerOf(extreme);
		return toStart ? Math.max(Math.min(room, 0), delta) : Math.min(Math.max(room, 0), delta);
	}

	private void detachOffScreenChildren(boolean toStart) {
		int count = getChildCount();
		int start = 0;
		int detached = 0;
		if (toStart) {
			for (int i = 0; i < count - 1; i++) {
				View child = getChildAt(i);
				if (endOf(child) >= innerStart()) {
					break;
				}
				detached++;
				recycler.addScrapView(firstPosition + i, child);
			}
		} else {
			for (int i = count - 1; i > 0; i--) {
				View child = getChildAt(i);
				if (startOf(child) <= innerEnd()) {
					break;
				}
				start = i;
				detached++;
				recycler.addScrapView(firstPosition + i, child);
			}
		}
		detachViewsFromParent(start, detached);
		if (toStart) {
			firstPosition += detached;
		}
	}

	/** Index of the child at the slot, or of the one nearest to it. */
	private int centerChildIndex() {
		int slot = slotCenter();
		int best = 0;
		int bestDistance = Integer.MAX_VALUE;
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (startOf(child) <= slot && endOf(child) >= slot) {
				return i;
			}
			int distance = Math.min(Math.abs(startOf(child) - slot), Math.abs(endOf(child) - slot));
			if (distance < bestDistance) {
				bestDistance = distance;
				best = i;
			}
		}
		return best;
	}

	private void setSelectionToCenterChild() {
		if (getChildCount() == 0) {
			return;
		}
		int position = realPosition(firstPosition + centerChildIndex());
		if (position != selectedPosition) {
			setSelectedPositionInt(position);
			setNextSelectedPositionInt(position);
			checkSelectionChanged();
		}
	}

	/**
	 * In slot mode, moves the item nearest the slot into it; otherwise the movement ends here.
	 */
	void scrollIntoSlots() {
		if (getChildCount() == 0) {
			return;
		}
		int distance = slotCenter() - centerOf(getChildAt(centerChildIndex()));
		if (distance != 0 && scrollMode == SCROLL_MODE_SLOT) {
			flingRunnable.scrollBy(distance);
		} else {
			onFinishedMovement();
		}
	}

	private void onFinishedMovement() {
		if (suppressSelectionChanged) {
			suppressSelectionChanged = false;
			super.selectionChanged();
		}
		invalidate();
	}

	/** Called by the fling runnable whenever a fling or a scrollBy ends. */
	void onEndFling() {
		removeCallbacks(resetTask);
		post(resetTask);
	}

	/** Runs after a movement ended; reports the stop once nothing moves any more. */
	void resetState() {
		if (!isDistanceScrolling && flingRunnable.scroller.isFinished()) {
			onScrollStopped();
		}
	}

	@Override
	void selectionChanged() {
		if (!suppressSelectionChanged) {
			super.selectionChanged();
		}
	}

	static void disableSuppressSelection(TosGallery gallery) {
		gallery.suppressSelectionChanged = false;
	}

	static void clearShouldStopFling(TosGallery gallery) {
		gallery.shouldStopFling = false;
	}

	// ---- touch ----

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean handled = gestureDetector.onTouchEvent(event);
		int action = event.getAction() & MotionEvent.ACTION_MASK;
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			if (flingRunnable.scroller.isFinished()) {
				scrollIntoSlots();
			}
			if (downTouchView != null) {
				downTouchView.setPressed(false);
				downTouchView = null;
			}
		}
		return handled;
	}

	private int pointToPosition(int x, int y) {
		for (int i = getChildCount() - 1; i >= 0; i--) {
			View child = getChildAt(i);
			if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
				return firstPosition + i;
			}
		}
		return NO_POSITION;
	}

	@Override
	public boolean onDown(MotionEvent e) {
		flingRunnable.stop();
		downTouchPosition = pointToPosition((int) e.getX(), (int) e.getY());
		if (downTouchPosition != NO_POSITION) {
			downTouchView = getChildAt(downTouchPosition - firstPosition);
			downTouchView.setPressed(true);
		}
		isFirstScroll = true;
		return true;
	}

	@Override
	public void onShowPress(MotionEvent e) {
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		if (downTouchPosition == NO_POSITION) {
			return false;
		}
		View child = getChildAt(downTouchPosition - firstPosition);
		if (child != null) {
			// The tapped item moves into the slot.
			flingRunnable.scrollBy(slotCenter() - centerOf(child));
		}
		return true;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		if (getParent() != null) {
			getParent().requestDisallowInterceptTouchEvent(true);
		}
		if (isFirstScroll) {
			// A fling may follow the drag; until then the selection is not reported.
			suppressSelectionChanged = true;
			postDelayed(disableSuppressSelectionTask, SCROLL_TO_FLING_TIMEOUT);
			isFirstScroll = false;
		}
		trackMotionScroll(-(int) (isOrientationVertical() ? distanceY : distanceX));
		return true;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		removeCallbacks(disableSuppressSelectionTask);
		suppressSelectionChanged = true;
		flingRunnable.fling(-(int) (isOrientationVertical() ? velocityY : velocityX));
		return true;
	}

	@Override
	public void onLongPress(MotionEvent e) {
		if (downTouchPosition == NO_POSITION) {
			return;
		}
		View child = getChildAt(downTouchPosition - firstPosition);
		int position = realPosition(downTouchPosition);
		contextMenuInfo = new AdapterContextMenuInfo(child, position, getItemIdAtPosition(position));
		performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
		showContextMenu();
	}

	@Override
	protected ContextMenu.ContextMenuInfo getContextMenuInfo() {
		return contextMenuInfo;
	}

	/**
	 * The fling runnable re-posts itself once per step; it runs on the next display frame, so the
	 * scroller sees time pass between two steps.
	 */
	@Override
	public boolean post(Runnable action) {
		if (action == flingRunnable) {
			postOnAnimation(action);
			return true;
		}
		return super.post(action);
	}

	@Override
	protected void onDetachedFromWindow() {
		flingRunnable.stop();
		removeCallbacks(disableSuppressSelectionTask);
		removeCallbacks(resetTask);
		super.onDetachedFromWindow();
	}

	// ---- layout params ----

	@Override
	protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
		return p instanceof LayoutParams;
	}

	@Override
	protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
		return new LayoutParams(p);
	}

	@Override
	public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
		return new LayoutParams(getContext(), attrs);
	}

	@Override
	protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
		return isOrientationVertical()
				? new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
				: new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
	}

	/**
	 * Size of an item of the gallery.
	 */
	public static class LayoutParams extends ViewGroup.LayoutParams {
		public LayoutParams(Context c, AttributeSet attrs) {
			super(c, attrs);
		}

		public LayoutParams(int w, int h) {
			super(w, h);
		}

		public LayoutParams(ViewGroup.LayoutParams source) {
			super(source);
		}
	}
}
