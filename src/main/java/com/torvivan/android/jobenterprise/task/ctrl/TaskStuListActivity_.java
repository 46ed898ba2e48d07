/*
 * Wires TaskStuListActivity to its layout in the same order as the post-list subclass: onCreate
 * sets the layout, setContentView notifies, onViewChanged binds the views and the back button,
 * then afterViews prepares the list and starts the first refresh.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TaskStuListActivity_ extends TaskStuListActivity implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs with this instance's notifier installed, and the previous notifier
        // is restored right after.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_task_stu_list);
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
        jobListView = ((TorvivanListView) hasViews.findViewById(R.id.jobpost_list));
        headRightButton = ((Button) hasViews.findViewById(R.id.headRight_btn));
        deleteButton = ((Button) hasViews.findViewById(R.id.delBtn));
        backButton = ((Button) hasViews.findViewById(R.id.backBtn));
        titleView = ((TextView) hasViews.findViewById(R.id.headTitle));
        swipeLayout = ((SwipeRefreshLayout) hasViews.findViewById(R.id.swipeLayout));
        // Only the back button gets a click handler; the delete and header buttons found above are
        // not wired.
        if (backButton!= null) {
            backButton.setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                	TaskStuListActivity_.this.onBackClick();
                }

            });
        }
        afterViews();
    }

    private void afterViews() {
        titleView.setText("宣讲会报名");
        // The header's right button is hidden on this screen.
        headRightButton.setVisibility(View.GONE);
        // layoutInflater is set here, ahead of bindViews and onRefresh, because getItemView
        // inflates new rows with it.
        layoutInflater = LayoutInflater.from(this);
        // A missing taskId extra gives 0, which is then sent as the id of the student request.
        taskId = getIntent().getLongExtra("taskId", 0);
        listHandler = new TaskStuListDataHandler(this, this);

        // Session errors on the list request go to TaskStuListFeedbackHandler.
        listHandler.setSessionErrorListener(new TaskStuListFeedbackHandler(this));
        requestData(listHandler);
        bindViews(swipeLayout, jobListView);
        onRefresh();
    }

}
