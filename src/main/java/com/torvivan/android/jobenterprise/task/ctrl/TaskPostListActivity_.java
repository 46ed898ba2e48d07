/*
 * Wires TaskPostListActivity to its layout: onCreate sets the layout, every setContentView
 * overload then fires the notifier, and onViewChanged looks up the views, attaches click handlers
 * for back, delete and add, and calls afterViews. afterViews reads the task id, registers the
 * update receiver, builds the list and delete handlers with their session-error listeners and
 * starts the first refresh.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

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

public final class TaskPostListActivity_ extends TaskPostListActivity implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // This instance's notifier is swapped in only while super.onCreate runs, so listeners
        // registered during it, including this one, land here; the previous notifier is restored
        // afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_task_post_list);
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
        headRightButton = ((Button) hasViews.findViewById(R.id.headRight_btn));
        swipeLayout = ((SwipeRefreshLayout) hasViews.findViewById(R.id.swipeLayout));
        jobListView = ((TorvivanListView) hasViews.findViewById(R.id.jobpost_list));
        titleView = ((TextView) hasViews.findViewById(R.id.headTitle));
        backButton = ((Button) hasViews.findViewById(R.id.backBtn));
        deleteButton = ((Button) hasViews.findViewById(R.id.delBtn));
        // Each button is wired only if the layout contains it.
        if (backButton != null) {
            backButton.setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                	TaskPostListActivity_.this.onBackClick();
                }

            });
        }
        if (deleteButton!= null) {
            deleteButton.setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                	TaskPostListActivity_.this.onDeleteClick();
                }

            });
        }
        if (headRightButton!= null) {
            headRightButton.setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                	TaskPostListActivity_.this.onAddClick();
                }

            });
        }
        afterViews();
    }

    private void afterViews() {
        titleView.setText("宣讲会职位");
        headRightButton.setText("添加");
        // Without a taskId extra the id is 0.
        taskId = getIntent().getLongExtra("taskId", 0);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.torvivan.update.task.job.list");
        // Broadcasts with this action reach receiver until onDestroy unregisters it.
        this.registerReceiver(receiver, filter);
        // loadJobList and deleteSelected post through these two handlers, so both are assigned
        // here before any request is sent.
        listHandler = new TaskPostListLoadCallback(this ,this);

        listHandler.setSessionErrorListener(new TaskPostListSessionCallback(this));
        requestData(listHandler);
        deleteHandler = new TaskPostListDeleteCallback(this ,this);
        // The delete handler gets its own session-error listener, separate from the list
        // handler's.
        deleteHandler.setSessionErrorListener(new TaskPostListFeedbackHandler(this));
        bindViews(swipeLayout, jobListView);
        onRefresh();
    }

}
