/*
 * Binds the interview list screen's views and starts its first load. onCreate swaps in this
 * instance's notifier during the parent onCreate and then sets the layout. Each setContentView
 * variant calls onViewChanged, which finds the views and attaches the click listeners. It then
 * sets the title texts, registers the refresh receiver and builds both callbacks. Finally it hands
 * the list callback to the base class, binds the swipe layout and list, and triggers a refresh.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.content.IntentFilter;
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
public final class InterviewManageActivity_ extends InterviewManageActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The swap makes listeners registered during super.onCreate attach to this notifier. The
        // previous notifier is restored after the call.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout triggers onViewChanged, which runs the whole setup.
        setContentView(R.layout.interview_manager);
    }

    @Override
    public final void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        rightButton = ((Button) hasViews.findViewById(R.id.headRight_btn));
        listView4 = ((TorvivanListView) hasViews.findViewById(R.id.interviewList));
        swipeLayout = ((SwipeRefreshLayout) hasViews.findViewById(R.id.swipeLayout));
        titleView = ((TextView) hasViews.findViewById(R.id.headTitle));
        backButton = ((Button) hasViews.findViewById(R.id.backBtn));
        // The three listeners are attached only when their views exist in the layout.
        if (rightButton != null) {
            rightButton.setOnClickListener(new InterviewManageAddClickListener(this));
        }
        if (backButton != null) {
            backButton.setOnClickListener(new InterviewManageBackClickListener(this));
        }
        if (listView4 != null) {
            listView4.setOnItemClickListener(new InterviewManageItemClickListener(this));
        }
        titleView.setText("面试管理");
        rightButton.setText("安排面试");
        IntentFilter filter = new IntentFilter();
        // The action is the Class toString, "class
        // com.torvivan.android.jobenterprise.interview.ctrl.InterviewManageActivity"; a broadcast
        // must match that text exactly.
        filter.addAction("" + String.valueOf(InterviewManageActivity.class));
        registerReceiver(refreshReceiver, filter);
        listCallback = new InterviewManageLoadCallback(this, this);
        // Both callbacks must exist before the first load and before any row delete can post.
        deleteCallback = new InterviewManageDeleteCallback(this, this);
        // The list callback must be handed to the base class before bindViews and
        // onRefresh, which start the first load.
        requestData(listCallback);
        bindViews(swipeLayout, listView4);
        onRefresh();
    }

}
