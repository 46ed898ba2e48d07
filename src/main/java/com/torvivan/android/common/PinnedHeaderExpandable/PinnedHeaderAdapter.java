/*
 * Contract between an expandable list adapter and PinnedHeaderExpandableListView: on each draw the
 * view asks for the header state of the top row, hands it back for storage, and has the adapter
 * fill the header view.
 */
package com.torvivan.android.common.PinnedHeaderExpandable;

import android.view.View;

/**
 * 可固定组头的适配器
 */
public interface PinnedHeaderAdapter {
	/** 不显示固定组头 */
	int PINNED_HEADER_GONE = 0;
	/** 组头固定在顶部 */
	int PINNED_HEADER_VISIBLE = 1;
	/** 组的最后一项: 组头被下一组推上去 */
	int PINNED_HEADER_PUSHED_UP = 2;

	/** 顶部为groupPosition组的childPosition项(-1为组本身)时组头的状态 */
	int getHeaderState(int groupPosition, int childPosition);

	/** 用组的数据填充固定组头 */
	void configurePinnedHeader(View header, int groupPosition);

	/**
	 * Returns the state last stored for this group through setPinnedHeaderState.
	 */
	int getPinnedHeaderState(int groupPosition);

	/**
	 * Called by the list view on every draw with the result of getHeaderState for the group at the
	 * top.
	 */
	void setPinnedHeaderState(int groupPosition, int state);
}
