/*
 * Subclass of SelectDeliverActivity that sets up its views once the content view is set. onCreate
 * installs a private OnViewChangedNotifier while super.onCreate runs, restores the previous one,
 * then sets the job_deliver_list layout. Each setContentView override notifies that notifier,
 * which calls onViewChanged. onViewChanged assigns the five view fields and then calls initData.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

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

@Deprecated
public final class SelectDeliverActivity_
    extends SelectDeliverActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Keeps the listener registration made in the next line inside this instance's notifier,
        // then restores the previous notifier after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout here triggers onViewChanged and so initData.
        setContentView(R.layout.job_deliver_list);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView variant notifies, so replacing the content view runs initData
        // again.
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

    @Override
    public void onViewChanged(HasViews hasViews) {
        // All five view fields are assigned before initData, which uses every one of them.
        deliverListView = ((TorvivanListView) hasViews.findViewById(R.id.jobDeliverList));
        headTitleView = ((TextView) hasViews.findViewById(R.id.headTitle));
        swipeLayout = ((SwipeRefreshLayout) hasViews.findViewById(R.id.swipeLayout));
        headRightButton = ((Button) hasViews.findViewById(R.id.headRight_btn));
        backButton = ((Button) hasViews.findViewById(R.id.backBtn));
        initData();
    }

}
