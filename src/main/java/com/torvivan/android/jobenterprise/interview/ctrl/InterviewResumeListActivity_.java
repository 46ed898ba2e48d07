/*
 * Subclass of InterviewResumeListActivity that sets up its views once the content view exists.
 * onCreate installs its own OnViewChangedNotifier while super.onCreate runs, then sets the layout.
 * Each setContentView override notifies that notifier, which calls onViewChanged. onViewChanged
 * looks up the views, reads interviewId, sets the header, creates the three request handlers,
 * binds the list and starts the first refresh.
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
public final class InterviewResumeListActivity_
    extends InterviewResumeListActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps this instance's notifier in during super.onCreate, so the registration of this
        // listener goes to it; the previous notifier is put back right after.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set only after the notifier is restored; this call leads to
        // notifyViewChanged and so to onViewChanged.
        setContentView(R.layout.interview_resume_list);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Any setContentView variant re-runs onViewChanged, which re-reads views and triggers
        // another refresh.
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
        headRightButton = ((Button) hasViews.findViewById(R.id.headRight_btn));
        swipeLayout = ((SwipeRefreshLayout) hasViews.findViewById(R.id.swipeLayout));
        backButton = ((Button) hasViews.findViewById(R.id.backBtn));
        resumeListView = ((TorvivanListView) hasViews.findViewById(R.id.itvResumeList));
        headTitleView = ((TextView) hasViews.findViewById(R.id.headTitle));
        
        // 传入的参数
		interviewId = getIntent().getLongExtra("interviewId", 0);
        
        // Header texts are fixed; the right button is labelled but then hidden, so it is never
        // shown on this screen.
        headTitleView.setText("面试人员");
        headRightButton.setText("确定");
        headRightButton.setVisibility(View.GONE);
        // 返回按钮单击事件
        backButton.setOnClickListener(new InterviewResumeDoneListener(this));
        
        // 请求处理适配器
    	deliverListHandler = new InterviewResumeLoadCallback(this, this);
    	// The handlers and interviewId are set before onRefresh below, so a load or action started
    	// from it has them available.
    	interviewOkHandler = new InterviewResumeSetStateCallback(this, this);
    	interviewDelHandler = new InterviewResumeDeleteCallback(this, this);
    	
    	// bindViews receives the freshly looked-up swipe layout and list before the refresh
    	// starts.
    	bindViews(swipeLayout, resumeListView);
    	onRefresh();
    }

}
