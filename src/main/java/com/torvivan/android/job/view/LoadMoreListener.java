package com.torvivan.android.job.view;

import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.common.view.TorvivanListView;

final class LoadMoreListener implements TorvivanListView.ILoadListener {

	final ScrollSwipeListFragment owner;

	LoadMoreListener(ScrollSwipeListFragment owner) {
		this.owner = owner;
	}

	@Override
	public final void onLoad() {
		// As in SwipeLoadListener: the page advances until the loaded pages cover the total; then
		// loading stops and a toast is shown.
		owner.loading = false;
		if (owner.page * owner.pageSize >= owner.total) {
			owner.listView.loadComplete();
			MessageHelper.showSingleToast(owner.context, "已到最后啦");
		} else {
			owner.page++;
			owner.loadData();
		}
	}
}
