/*
 * Binds PositionListActivity's views and setup. onCreate swaps in a private notifier while the
 * parent's onCreate runs, then sets the layout. Each setContentView override fires the notifier,
 * so onViewChanged runs once the views exist. onViewChanged finds the views, wires the back
 * button, creates a receiver for the local updateJobpost action and sets the header text and
 * inflater. It then builds the list callback with its session-error handler, binds the refresh
 * layout to the list, registers the receiver and starts the first refresh.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.job.util.CommonBroadcastReceiver;
import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PositionListActivity_ extends PositionListActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public PositionListActivity_()
    {
    }

    public final void onCreate(Bundle savedInstanceState)
    {
        // The same notifier swap as on the other screen: onViewChanged is reached through the
        // private notifier, and the outer notifier is restored once the parent's onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_positionlist);
    }

    public final void onViewChanged(HasViews hasviews)
    {
        noThingsTips = (RelativeLayout)hasviews.findViewById(R.id.noThingsTips);
        swipeLayout = (SwipeRefreshLayout)hasviews.findViewById(R.id.swipeLayout);
        headTitle = (TextView)hasviews.findViewById(R.id.headTitle);
        resultList = (TorvivanListView)hasviews.findViewById(R.id.result_list);
        View view = hasviews.findViewById(R.id.backBtn);
        if(view != null)
            view.setOnClickListener(new PositionListBackClickListener(this));
        // context, inflater and requestHandler are all set before the first refresh, because
        // requestData and getItemView read them.
        context = this;
        receiver = new CommonBroadcastReceiver(context, "updateJobpost", new PositionListUpdateReceiver(this));
        broadcastManager = LocalBroadcastManager.getInstance(context);
        headTitle.setText("\u5B89\u6392\u9762\u8BD5");
        inflater = LayoutInflater.from(context);
        requestHandler = new PositionListLoadCallback(this, this);
        requestHandler.setSessionErrorListener(new PositionListSessionErrorCallback(this));
        requestDataWithEmptyView(requestHandler, noThingsTips);
        bindViews(swipeLayout, resultList);
        try
        {
            // A failed registration is only logged; the list still loads, but it will not receive
            // the updateJobpost broadcast.
            broadcastManager.registerReceiver(receiver, receiver.filter);
        }
        catch(Exception exception)
        {
            LogUtil.logException(getClass(), exception);
        }
        // onRefresh runs last, after the handler, the views and the receiver are all in place.
        onRefresh();
    }

    public final void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public final void setContentView(View view)
    {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public final void setContentView(View view, ViewGroup.LayoutParams params)
    {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }
}
