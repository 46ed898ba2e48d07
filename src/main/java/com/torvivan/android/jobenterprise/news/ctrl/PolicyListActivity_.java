/*
 * Binds the views of PolicyListActivity once its layout is set, then starts loading. onCreate
 * makes this instance's notifier current while the parent's onCreate runs, and sets the layout
 * afterwards. Each setContentView overload fires that notifier, which calls onViewChanged to look
 * up the views, wire the back button, set the header and start the first refresh.
 */
package com.torvivan.android.jobenterprise.news.ctrl;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PolicyListActivity_
        extends PolicyListActivity
        implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This notifier is current only for the parent's onCreate and the previous one is restored
        // afterwards, so listeners registered there belong to this instance.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_news_list);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        listView = (TorvivanListView) hasViews.findViewById(R.id.result_list);
        titleView = (TextView) hasViews.findViewById(R.id.headTitle);
        swipeLayout = (SwipeRefreshLayout) hasViews.findViewById(R.id.swipeLayout);
        rightButton = (Button) hasViews.findViewById(R.id.headRight_btn);
        View view_backBtn = hasViews.findViewById(R.id.backBtn);
        if (view_backBtn != null) {
            view_backBtn.setOnClickListener(new PolicyBackClickListener(this));
        }
        titleView.setText("就业政策");
        rightButton.setVisibility(Button.GONE);
        // The handler is created before bindViews and onRefresh because loadData posts with
        // responseHandler. Unlike the news screen, requestData is not called here.
        responseHandler = new PolicyListResponseHandler(this,this);
        bindViews(swipeLayout, listView);
        onRefresh();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView call reruns onViewChanged, so a second call would bind the views
        // and refresh again.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }
}
