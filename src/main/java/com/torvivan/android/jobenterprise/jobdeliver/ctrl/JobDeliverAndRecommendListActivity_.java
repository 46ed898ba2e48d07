/*
 * Extends JobDeliverAndRecommendListActivity so that setting the content view fills its view
 * fields, attaches four click listeners and starts loading. onCreate makes this instance's
 * notifier current while the parent's onCreate runs, then sets the layout. Each setContentView
 * overload then notifies, which calls onViewChanged. There the job is read from the launching
 * Intent. When a job is present, the title is set, the right header button and filter bar are
 * hidden, the HTTP handler gets its error and session listeners, the swipe layout and list are
 * bound, and onRefresh is called.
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

public final class JobDeliverAndRecommendListActivity_ extends JobDeliverAndRecommendListActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public JobDeliverAndRecommendListActivity_()
    {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        // registerOnViewChangedListener adds this activity to whichever notifier is current, so
        // this instance's notifier is swapped in first and the previous one is kept.
        OnViewChangedNotifier onviewchangednotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        // The earlier notifier is put back before setContentView; setContentView notifies through
        // the field directly, so it still reaches this activity.
        OnViewChangedNotifier.replaceNotifier(onviewchangednotifier);
        setContentView(R.layout.activity_jobdeliver_recommend_list);
    }

    @Override
    public final void onViewChanged(HasViews hasviews)
    {
        // Any lookup returns null when the layout lacks that id; only the four clickable views are
        // null-checked before use.
        professionView = (TextView)hasviews.findViewById(R.id.professionBtn);
        resumeFilterView = (LinearLayout)hasviews.findViewById(R.id.resumeFilter);
        backBtn = (Button)hasviews.findViewById(R.id.backBtn);
        schoolView = (TextView)hasviews.findViewById(R.id.schoolBtn);
        workExpView = (TextView)hasviews.findViewById(R.id.workExpBtn);
        jobDeliverList = (TorvivanListView)hasviews.findViewById(R.id.jobDeliverList);
        workTypeView = (TextView)hasviews.findViewById(R.id.workType);
        jobNameView = (TextView)hasviews.findViewById(R.id.jobName);
        headRightBtn = (Button)hasviews.findViewById(R.id.headRight_btn);
        swipeLayout = (SwipeRefreshLayout)hasviews.findViewById(R.id.swipeLayout);
        headTitleView = (TextView)hasviews.findViewById(R.id.headTitle);
        eduView = (TextView)hasviews.findViewById(R.id.eduBtn);
        if(backBtn != null)
            backBtn.setOnClickListener(new BackClickListener(this));
        if(eduView != null)
            eduView.setOnClickListener(new FilterClickListener(this));
        if(professionView != null)
            professionView.setOnClickListener(new ProfessionClickListener(this));
        if(schoolView != null)
            schoolView.setOnClickListener(new SchoolClickListener(this));
        try
        {
            // The inner catch stops a failed extra read or cast from skipping the null check
            // below, so jobInfo stays null and the message is shown instead.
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
                // An empty job name falls back to a fixed title string.
                if(StringUtils.isEmpty(jobInfo.getJobName()))
                    headTitleView.setText("\u65B0\u7B80\u5386");
                else
                    headTitleView.setText(jobInfo.getJobName());
                headRightBtn.setVisibility(View.GONE);
                resumeFilterView.setVisibility(View.GONE);
                // The handler and both of its listeners are fully set up before bindViews and
                // onRefresh are called.
                httpHandler = new JobDeliverSnapCallback(this, this);
                httpHandler.setErrorListener(new JobDeliverErrorCallback(this));
                httpHandler.setSessionErrorListener(new JobDeliverSessionCallback(this));
                bindViews(swipeLayout, jobDeliverList);
                onRefresh();
            }
        }
        catch(Exception exception1)
        {
            // Any other failure, such as a null header view in the branch above, is logged here.
            // The steps after the failing one, including onRefresh, are then skipped.
            LogUtil.logException(getClass(), exception1);
        }
    }

    @Override
    public final void setContentView(int i)
    {
        // Each overload sets the content first and then notifies, so onViewChanged sees the new
        // views. Calling any overload again repeats the lookups, the listener wiring and
        // onRefresh.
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
