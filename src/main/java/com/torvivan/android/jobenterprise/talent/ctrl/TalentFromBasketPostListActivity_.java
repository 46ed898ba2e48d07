/*
 * Subclass of TalentFromBasketPostListActivity that hooks view binding into the activity
 * lifecycle. onCreate registers this object with its own OnViewChangedNotifier, and every
 * setContentView overload fires that notifier, so onViewChanged runs once the layout is inflated.
 * onViewChanged looks up the superclass's view fields, attaches click listeners to the education,
 * school, profession and back views, and reads the job id and name from the launching Intent. It
 * then builds the list and delete request handlers, binds the list and requests the first refresh.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TalentFromBasketPostListActivity_ extends TalentFromBasketPostListActivity implements HasViews, OnViewChangedListener {

    /**
     * Holds the listeners registered while onCreate runs; the setContentView overrides fire it,
     * and it belongs to this instance only.
     */
    private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped in before registering and before super.onCreate, so this
        // listener and any registered along the superclass chain attach to this instance's
        // notifier; the previous notifier is put back afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Runs after the previous notifier is restored; the override below then fires this
        // instance's notifier, which calls onViewChanged.
        setContentView(R.layout.activity_jobdeliver_recommend_list);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying only after super.setContentView means the layout's views already exist when
        // onViewChanged looks them up.
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A view id absent from the inflated layout leaves its field null, and later steps in this
        // method dereference headTitle, headRightButton and resumeFilterLayout.
        swipeLayout = ((SwipeRefreshLayout) hasViews.findViewById(R.id.swipeLayout));
        schoolButton = ((TextView) hasViews.findViewById(R.id.schoolBtn));
        eduButton = ((TextView) hasViews.findViewById(R.id.eduBtn));
        resumeFilterLayout = ((LinearLayout) hasViews.findViewById(R.id.resumeFilter));
        workExpButton = ((TextView) hasViews.findViewById(R.id.workExpBtn));
        headTitle = ((TextView) hasViews.findViewById(R.id.headTitle));
        workTypeView = ((TextView) hasViews.findViewById(R.id.workType));
        professionButton = ((TextView) hasViews.findViewById(R.id.professionBtn));
        headRightButton = ((Button) hasViews.findViewById(R.id.headRight_btn));
        backButton = ((Button) hasViews.findViewById(R.id.backBtn));
        jobDeliverList = ((TorvivanListView) hasViews.findViewById(R.id.jobDeliverList));
        jobNameView = ((TextView) hasViews.findViewById(R.id.jobName));
        {
            View view = hasViews.findViewById(R.id.eduBtn);
            // The listener is attached only when the layout contains this view.
            if (view != null) {
                view.setOnClickListener(new TalentBasketPostClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.schoolBtn);
            if (view != null) {
                view.setOnClickListener(new TalentBasketPostSchoolClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.professionBtn);
            if (view != null) {
                view.setOnClickListener(new TalentBasketPostActionClickListener(this));
            }
        }
        {
            View view = hasViews.findViewById(R.id.backBtn);
            if (view != null) {
                view.setOnClickListener(new TalentBasketPostBackClickListener(this));
            }
        }
        // Any exception in the setup below is logged, and the remaining steps are skipped,
        // including the first onRefresh.
        try {
            broadcastManager = LocalBroadcastManager.getInstance(this);
            try {
                // A missing jobId extra yields -1; a missing jobName extra leaves pendingTag null.
                jobId = getIntent().getLongExtra("jobId", -1L);
                pendingTag = getIntent().getStringExtra("jobName");
            } catch (Exception e) {
                LogUtil.logError(getClass(), e);
            }
            // The header shows the job name passed in the jobName extra.
            headTitle.setText(pendingTag);
            headRightButton.setVisibility(View.GONE);
            resumeFilterLayout.setVisibility(View.GONE);
            // The list handler gets both an error listener and a session-error listener, while
            // removeHandler below gets only a session-error listener.
            deliverHandler = new TalentBasketPostListHandler(this, this);

            deliverHandler.setErrorListener(new TalentBasketPostErrorHandler(this));
            deliverHandler.setSessionErrorListener(new TalentBasketPostSessionHandler(this));

            removeHandler = new TalentBasketPostDeleteHandler(this, this);
            removeHandler.setSessionErrorListener(new TalentBasketPostReloadHandler(this));
            // The swipe layout and the list are bound before the first refresh is requested.
            bindViews(swipeLayout, jobDeliverList);
            onRefresh();
        } catch (Exception e) {
            LogUtil.logError(getClass(), e);
        }
    }

}
