/*
 * Draws a copy of the top visible group's header over the list while it scrolls. On each
 * dispatchDraw, after the normal rows are drawn, updateHeader turns the first visible flat
 * position into a group and child. It asks the adapter for the header state and stores it back,
 * then builds, fills, measures and lays out the header view at the list's full width. dispatchDraw
 * paints that view last, moved up by headerOffset when the next group is pushing it away. Nothing
 * extra is drawn unless the adapter implements PinnedHeaderAdapter.
 */
package com.torvivan.android.common.PinnedHeaderExpandable;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

/**
 * 滚动时把当前组的组头固定在顶部的ExpandableListView; 组头由适配器的getGroupView生成
 */
public class PinnedHeaderExpandableListView extends ExpandableListView {
	/**
	 * Header view reused across frames; it is rebuilt only when the top group changes.
	 */
	private View header;
	/**
	 * -1 until a header has been built, so the first update always builds one.
	 */
	private int headerGroup = -1;
	/**
	 * Reset on every update and set true only when all steps have succeeded.
	 */
	private boolean headerVisible;
	/**
	 * Always 0 or negative: how far the header is shifted above the top edge.
	 */
	private int headerOffset;

	public PinnedHeaderExpandableListView(Context context) {
		super(context);
	}

	public PinnedHeaderExpandableListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PinnedHeaderExpandableListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * A null result turns pinning off without an error.
	 */
	private PinnedHeaderAdapter pinnedAdapter() {
		ExpandableListAdapter adapter = getExpandableListAdapter();
		return adapter instanceof PinnedHeaderAdapter ? (PinnedHeaderAdapter) adapter : null;
	}

	/** 按顶部可见项更新固定组头 */
	private void updateHeader() {
		PinnedHeaderAdapter pinned = pinnedAdapter();
		// Cleared first, so every early return below leaves the header hidden for this frame.
		headerVisible = false;
		// Before the first layout there are no rows and no width, so there is nothing to pin.
		if (pinned == null || getChildCount() == 0 || getWidth() == 0)
			return;
		// The child part is -1 when the top row is a group row itself. A non-group position, such
		// as a list header, yields group -1 and is skipped below.
		long packed = getExpandableListPosition(getFirstVisiblePosition());
		int group = getPackedPositionGroup(packed);
		int child = getPackedPositionChild(packed);
		if (group < 0)
			return;
		int state = pinned.getHeaderState(group, child);
		pinned.setPinnedHeaderState(group, state);
		if (state == PinnedHeaderAdapter.PINNED_HEADER_GONE)
			return;
		// The old header is passed as convertView so the adapter may reuse it instead of inflating
		// a new one.
		if (header == null || headerGroup != group) {
			header = getExpandableListAdapter().getGroupView(group, isGroupExpanded(group), header, this);
			headerGroup = group;
		}
		pinned.configurePinnedHeader(header, group);
		// Exact width with unspecified height, so the header takes its natural height at the
		// list's width.
		header.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
		int height = header.getMeasuredHeight();
		header.layout(0, 0, getWidth(), height);
		headerOffset = 0;
		// Example: the top row ends at y=30 and the header is 50 tall, so the offset is -20 and
		// only the header's lower 30 px show above the next group.
		if (state == PinnedHeaderAdapter.PINNED_HEADER_PUSHED_UP) {
			int bottom = getChildAt(0).getBottom();
			if (bottom < height)
				headerOffset = bottom - height;
		}
		headerVisible = true;
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		// Rows are drawn first so that the header lands on top of them.
		super.dispatchDraw(canvas);
		updateHeader();
		if (headerVisible) {
			// save/restore undoes the translate so later drawing is not shifted.
			canvas.save();
			canvas.translate(0, headerOffset);
			drawChild(canvas, header, getDrawingTime());
			canvas.restore();
		}
	}
}
