/*
 * Forwards the list's scroll events to the owning fragment: scrolling down passes its value to
 * onScroll, and scrolling up calls loadMore.
 */
package com.torvivan.android.job.view;

import com.torvivan.android.common.view.TorvivanListView;

final class ScrollListener implements TorvivanListView.ScrollUpOrDownListener {

	final ScrollSwipeListFragment owner;

	ScrollListener(ScrollSwipeListFragment owner) {
		this.owner = owner;
	}

	@Override
	public final void isScrollToDown(int i) {
		owner.onScroll(i);
	}

	@Override
	public final void isScrollToUp() {
		owner.loadMore();
	}
}
