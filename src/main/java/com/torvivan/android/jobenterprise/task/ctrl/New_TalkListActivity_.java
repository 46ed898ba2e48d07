/*
 * Binds the talk-list views into the fields inherited from New_TalkListActivity, wires its clicks
 * and search action, and starts the first load. onCreate runs the superclass with this instance's
 * notifier installed, then sets the layout. Setting the layout triggers onViewChanged.
 * onViewChanged sets the header texts, registers the update receiver, and gives the swipe layout
 * and list to the base class. It then builds the load and delete handlers and refreshes.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class New_TalkListActivity_
    extends New_TalkListActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The notifier swap routes the listener registration to this instance for the duration of
        // super.onCreate only.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout call leads to onViewChanged, which also starts the first refresh.
        setContentView(R.layout.activity_new_talklist);
    }

    @Override
    public final void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each overload notifies, so replacing the layout rebinds the views and registers the
        // receiver again.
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
        swipeLayout = ((SwipeRefreshLayout) hasViews.findViewById(R.id.swipeLayout));
        titleView = ((TextView) hasViews.findViewById(R.id.headTitle));
        noItemTips = ((TextView) hasViews.findViewById(R.id.noItemTips));
        rightButton = ((Button) hasViews.findViewById(R.id.headRight_btn));
        taskListView = ((TorvivanListView) hasViews.findViewById(R.id.taskListView));
        emptyLayout = ((RelativeLayout) hasViews.findViewById(R.id.ly_nothing_tip));
        searchKey = ((EditText) hasViews.findViewById(R.id.searchKey));
        if (rightButton!= null) {
            rightButton.setOnClickListener(new TalkListAddClickListener(this));
        }
        View view_backBtn = hasViews.findViewById( R.id.backBtn );
        if (view_backBtn!= null) {
            view_backBtn.setOnClickListener(new TalkListBackClickListener(this));
        }
        if (searchKey!= null) {
            searchKey.setOnEditorActionListener(new TalkListEditorActionListener(this));
        }
        // titleView and rightButton are used without null checks, so the layout must contain both
        // ids.
        titleView.setText("宣讲会");
        rightButton.setText("添加");
        // Registered here and unregistered in onDestroy. The list reloads on
        // "com.torvivan.update.task.list".
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.torvivan.update.task.list");
        registerReceiver(updateReceiver, filter);
        // The base class gets the swipe layout and list view before any data is requested or
        // refreshed.
        bindViews(swipeLayout, taskListView);
        loadListCallback = new TalkListLoadHandler(this, this);
        loadListCallback.setSessionErrorListener(new TalkListErrorHandler(this));
        // loadListCallback is handed to the base class only after its session-error listener is
        // set.
        requestData(loadListCallback);
        // deleteCallback exists only from here on, so row deletes rely on this method having run.
        deleteCallback = new TalkListDeleteHandler(this, this);
        deleteCallback.setSessionErrorListener(new TalkListNetworkErrorHandler(this));
        // 打开页面时触发刷新
        onRefresh();
    }

}
