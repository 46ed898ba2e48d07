/*
 * Opens the news detail screen for one row. A new listener is made on each bind and holds that
 * row's ScNewest, so a recycled row opens the item it now shows. The item goes out as the
 * "content" extra.
 */
package com.torvivan.android.jobenterprise.news.ctrl;

import android.content.Intent;
import android.view.View;

import com.torvivan.android.common.po.ScNewest;
import com.torvivan.android.jobenterprise.home.ctrl.NewsDetailActivity_;

final class NewsItemClickListener implements View.OnClickListener {
    final NewsListActivity activity;
    private final ScNewest news;
    NewsItemClickListener(NewsListActivity activity, ScNewest news) {
        this.activity = activity;
        this.news = news;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, NewsDetailActivity_.class);
        intent.putExtra("content",news);
        activity.startActivity(intent);
    }
}
