/*
 * Forwards a click on the back button to the generated news list activity, whose onBackClick
 * finishes it.
 */
package com.torvivan.android.jobenterprise.news.ctrl;

import android.view.View;

final class NewsBackClickListener implements View.OnClickListener {
    final NewsListActivity_ activity;
    NewsBackClickListener(NewsListActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackClick();
    }
}
