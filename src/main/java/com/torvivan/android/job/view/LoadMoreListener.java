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
		// The page advances only while the owner reports more data; otherwise loading stops and a
		// toast is shown.
		owner.jobRelation();
		if (owner.getLoadComplete()) {
			owner.listView.loadComplete();
			MessageHelper.showSingleToast(owner.context, "已到最后啦");
		} else {
			owner.page++;
			owner.loadData();
		}
	}
}
