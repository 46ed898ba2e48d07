/*
 * Wires up the multi-select job list screen. onCreate swaps in a private view-change notifier
 * around the parent's onCreate, then sets the layout. Each setContentView override fires that
 * notifier, so onViewChanged runs once the views exist. onViewChanged finds the views, attaches
 * listeners, sets the header texts, hides the button bar, creates the list callback with a
 * session-error listener, binds the refresh layout to the list and starts a first refresh.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MutilSelectJobListActivity_ extends MutilSelectJobListActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public MutilSelectJobListActivity_()
    {
    }

    public final void onCreate(Bundle savedInstanceState)
    {
        // The activity is registered while the private notifier is current, so that notifier calls
        // onViewChanged; restoring the previous notifier afterwards leaves any outer notifier as
        // it was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set only after the notifier has been restored, and the override below then
        // triggers onViewChanged.
        setContentView(R.layout.activity_jobpost_list);
    }

    public final void onViewChanged(HasViews hasviews)
    {
        searchInput = (EditText)hasviews.findViewById(R.id.searchKey);
        emptyTipsLayout = (RelativeLayout)hasviews.findViewById(R.id.noThingsTips);
        backButton = (Button)hasviews.findViewById(R.id.backBtn);
        buttonLayout = (LinearLayout)hasviews.findViewById(R.id.linerButton);
        publishButton = (Button)hasviews.findViewById(R.id.publicsBtn);
        stopButton = (Button)hasviews.findViewById(R.id.stopBtn);
        resultList = (TorvivanListView)hasviews.findViewById(R.id.result_list);
        refreshLayout10 = (SwipeRefreshLayout)hasviews.findViewById(R.id.swipeLayout);
        rightButton = (Button)hasviews.findViewById(R.id.headRight_btn);
        titleView = (TextView)hasviews.findViewById(R.id.headTitle);
        // Listeners are attached only when their views are found, but the text and visibility
        // calls below use titleView, rightButton and buttonLayout unchecked, so the layout must
        // contain them.
        if(backButton != null)
            backButton.setOnClickListener(new MutilSelectFirstClickListener(this));
        if(rightButton != null)
            rightButton.setOnClickListener(new MutilSelectSecondClickListener(this));
        if(searchInput != null)
            searchInput.setOnEditorActionListener(new MutilSelectEditorActionListener(this));
        titleView.setText("\u9009\u62E9\u804C\u4F4D");
        rightButton.setText("\u786E\u5B9A");
        buttonLayout.setVisibility(View.GONE);
        // The callback gets its session-error listener before requestDataWithEmptyView receives
        // it, so the first request already has both.
        jobListHandler = new MutilSelectJobListLoadCallback(this, this);
        jobListHandler.setSessionErrorListener(new MutilSelectJobListSessionHandler(this));
        requestDataWithEmptyView(jobListHandler, emptyTipsLayout);
        bindViews(refreshLayout10, resultList);
        // loadMsg is set only for this first refresh and cleared straight after, so later
        // refreshes run without it.
        loadMsg = "\u8BF7\u7A0D\u5019...";
        onRefresh();
        loadMsg = null;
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
