/*
 * Subclass of TaskListActivity that binds the list screen's views, listeners, handlers and update
 * receiver once the layout is set. onCreate installs this instance's view notifier around the
 * superclass call, then sets the layout. The overridden setContentView overloads fire the
 * notifier, which calls onViewChanged. That method ends by calling onRefresh, so the first load
 * starts only after everything it uses exists.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TaskListActivity_ extends TaskListActivity implements
        HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
                .replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_task_list);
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
        searchView = (EditText) hasViews.findViewById(R.id.searchKey);
        rightButton = (Button) hasViews.findViewById(R.id.headRight_btn);
        swipeLayout = (SwipeRefreshLayout) hasViews.findViewById(R.id.swipeLayout);
        taskListView = (TorvivanListView) hasViews.findViewById(R.id.taskListView);
        titleView = (TextView) hasViews.findViewById(R.id.headTitle);
        View view_returnBtn = hasViews.findViewById(R.id.backBtn);
        if (view_returnBtn != null) {
            view_returnBtn.setOnClickListener(new TaskListHeaderClickListener(this));
        }
        if (rightButton != null) {
            rightButton.setOnClickListener(new TaskListAddClickListener(this));
        }
        if (searchView != null) {
            searchView.setOnEditorActionListener(new TaskListEditorActionListener(this));
        }
        // titleView and rightButton are used without a null check, so the layout must contain
        // headTitle and headRight_btn.
        titleView.setText("宣讲会");
        rightButton.setText("添加");
        bindViews(swipeLayout, taskListView);
        // Broadcasts with this action reach refreshReceiver; TaskListActivity.onDestroy
        // unregisters it.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.torvivan.update.task.list");
        registerReceiver(refreshReceiver, filter);
        headerHandler = new TaskLocationCallback(this, this);
        // The list handler gets its session error listener and is passed to requestData before
        // onRefresh, because loadTaskList posts with listHandler.
        listHandler = new TaskListLoadCallback(this, this);
        listHandler.setSessionErrorListener(new TaskListSessionCallback(this));
        requestData(listHandler);
        // deleteHandler must exist before any row delete runs, since deleteTask posts with it.
        deleteHandler = new TaskListDeleteCallback(this, this);
        deleteHandler.setSessionErrorListener(new TaskListSessionRetryCallback(this));
        onRefresh();
    }
}
