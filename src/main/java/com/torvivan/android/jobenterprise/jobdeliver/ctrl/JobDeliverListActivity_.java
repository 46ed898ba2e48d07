/*
 * Extends JobDeliverListActivity so that setting the content view fills its view fields, attaches
 * four click listeners and starts the first load. onCreate makes this instance's notifier current
 * while the parent's onCreate runs, then sets the layout. Each setContentView overload notifies
 * and so calls onViewChanged. There the job is read from the launching Intent. When a job is
 * present, the title is set, the right header button and filter bar are hidden, requestHandler
 * gets its response, error and session handlers, the swipe layout and list are bound, and
 * onRefresh is called.
 */
package com.torvivan.android.jobenterprise.jobdeliver.ctrl;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.job.bo.JobHurlInfo;
import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class JobDeliverListActivity_ extends JobDeliverListActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public JobDeliverListActivity_()
    {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        // The static registration adds this activity to whichever notifier is current, so this
        // instance's notifier is swapped in first and the old one is kept.
        OnViewChangedNotifier onviewchangednotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        // The old notifier is restored before setContentView, which notifies through the field and
        // so still reaches this activity.
        OnViewChangedNotifier.replaceNotifier(onviewchangednotifier);
        setContentView(R.layout.activity_jobdeliver_recommend_list);
    }

    @Override
    public final void onViewChanged(HasViews hasviews)
    {
        // A lookup returns null when the layout lacks the id; only the four click targets are
        // null-checked.
        jobNameView = (TextView)hasviews.findViewById(R.id.jobName);
        refreshLayout6 = (SwipeRefreshLayout)hasviews.findViewById(R.id.swipeLayout);
        workExpView = (TextView)hasviews.findViewById(R.id.workExpBtn);
        workTypeView = (TextView)hasviews.findViewById(R.id.workType);
        professionView = (TextView)hasviews.findViewById(R.id.professionBtn);
        schoolView = (TextView)hasviews.findViewById(R.id.schoolBtn);
        deliverListView = (TorvivanListView)hasviews.findViewById(R.id.jobDeliverList);
        resumeFilterLayout = (LinearLayout)hasviews.findViewById(R.id.resumeFilter);
        eduView = (TextView)hasviews.findViewById(R.id.eduBtn);
        backButton = (Button)hasviews.findViewById(R.id.backBtn);
        rightButton = (Button)hasviews.findViewById(R.id.headRight_btn);
        titleView = (TextView)hasviews.findViewById(R.id.headTitle);
        if(eduView != null)
            eduView.setOnClickListener(new JobDeliverListClickListener(this));
        if(schoolView != null)
            schoolView.setOnClickListener(new JobDeliverSchoolClickListener(this));
        if(backButton != null)
            backButton.setOnClickListener(new JobDeliverBackClickListener(this));
        if(professionView != null)
            professionView.setOnClickListener(new JobDeliverFilterClickListener(this));
        try
        {
            // A failing extra read is logged here without leaving the method, so jobInfo stays
            // null and the message below is shown.
            try
            {
                jobInfo = (JobHurlInfo)getIntent().getSerializableExtra("jobInfo");
            }
            catch(Exception exception)
            {
                LogUtil.logException(getClass(), exception);
            }
            if(jobInfo == null)
            {
                MessageHelper.showMessage(this, "\u804C\u4F4D\u6709\u8BEF,\u6682\u65F6\u67E5\u8BE2\u4E0D\u5230\u6295\u9012\u8BE5\u804C\u4F4D\u7684\u5217\u8868");
            } else
            {
                // An empty job name gives a fixed title instead.
                if(StringUtils.isEmpty(jobInfo.getJobName()))
                    titleView.setText("\u65B0\u7B80\u5386");
                else
                    titleView.setText(jobInfo.getJobName());
                rightButton.setVisibility(View.GONE);
                resumeFilterLayout.setVisibility(View.GONE);
                // requestHandler is complete before onRefresh is called, and loadDeliverList
                // passes it to every post.
                requestHandler = new DeliverListResponseHandler(this, this);
                requestHandler.setErrorListener(new DeliverListErrorHandler(this));
                requestHandler.setSessionErrorListener(new DeliverListSessionHandler(this));
                bindViews(refreshLayout6, deliverListView);
                // This runs on every onViewChanged, so each setContentView call starts another
                // refresh.
                onRefresh();
            }
        }
        catch(Exception exception1)
        {
            // Any other exception, such as one from a missing header view, is logged, and the
            // steps after it are skipped.
            LogUtil.logException(getClass(), exception1);
        }
    }

    @Override
    public final void setContentView(int i)
    {
        // The content is set before notifying, so onViewChanged looks up the new views.
        super.setContentView(i);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void setContentView(View view)
    {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams params)
    {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }
}
