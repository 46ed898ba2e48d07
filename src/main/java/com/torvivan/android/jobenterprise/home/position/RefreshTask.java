/*
 * Reloads MessageFragment2's lists: it stops the swipe spinner, then clears and reloads each list
 * whose adapter exists, the interested list at currentPage and the message list from page 1.
 */
package com.torvivan.android.jobenterprise.home.position;

final class RefreshTask implements Runnable {
	final MessageFragment2 fragment;

    RefreshTask(MessageFragment2 fragment) {
        this.fragment = fragment;
    }
	@Override
	public void run() {
		fragment.swipeLayout.setRefreshing(false);
		if(fragment.beInterestedAdapter != null) {
			fragment.beInterestedAdapter.clearItems();
			fragment.loadTalentPage(fragment.currentPage);
		}
		
		if (fragment.msgAdapter != null) {
            fragment.msgAdapter.clearItems();
            // The reset makes LoadMoreScrollListener count pages from the start again.
            fragment.pageNumber = 1;
            fragment.loadMessages(fragment.pageNumber);
        }
	}
}
