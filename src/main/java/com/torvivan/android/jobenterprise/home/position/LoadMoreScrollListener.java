/*
 * Pages MessageFragment2's message list: onScroll records whether the last item is on screen, and
 * when scrolling stops there the next page loads, or the footer appears once every message has
 * been loaded.
 */
package com.torvivan.android.jobenterprise.home.position;

import android.view.View;
import android.widget.AbsListView;

final class LoadMoreScrollListener implements AbsListView.OnScrollListener {
	final MessageFragment2 fragment;
	boolean atBottom = false;
    LoadMoreScrollListener(MessageFragment2 fragment) {
        this.fragment = fragment;
    }
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// Also true when every item fits on screen or the list is empty (0 + 0 == 0).
		atBottom = firstVisibleItem + visibleItemCount == totalItemCount;
	}
	
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (atBottom && scrollState == SCROLL_STATE_IDLE) {
			// Example: pageSize 10, pageNumber 3 and 25 messages gives 30 ≥ 25, so the footer
			// shows; with 35 messages, page 4 is requested.
			if ((fragment.pageSize * fragment.pageNumber) >= fragment.totalMsgCount) {
				fragment.footerView.setVisibility(View.VISIBLE);
            } else {
                fragment.pageNumber++;
                fragment.loadMessages(fragment.pageNumber);
            }
		}
	}
	
}
