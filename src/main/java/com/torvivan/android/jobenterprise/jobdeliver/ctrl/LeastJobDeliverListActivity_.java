/*
 * Wires the layout into LeastJobDeliverListActivity. Setting the content view fires onViewChanged,
 * which looks up every view field, attaches the button click listeners and then calls initViews.
 */
package com.torvivan.android.jobenterprise.jobdeliver.ctrl;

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

public final class LeastJobDeliverListActivity_ extends LeastJobDeliverListActivity
        implements HasViews, OnViewChangedListener {

    /**
     * Notifier owned by this instance; each setContentView overload fires it, so the views are
     * bound again whenever the content is replaced.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This instance's notifier is swapped in only for the duration of super.onCreate, so
        // listeners registered during it go to this notifier, and then the previous notifier is
        // restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout after onCreate runs onViewChanged, and through it initViews, which
        // starts the first load.
        setContentView(R.layout.activity_leastjobdeliver_list);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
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
        // Each field comes from hasViews.findViewById, so an id missing from the layout gives
        // null, and that view's listener below is skipped.
        eduButton = ((TextView) hasViews.findViewById(R.id.eduBtn));
        workExpButton = ((TextView) hasViews.findViewById(R.id.workExpBtn));
        jobDeliverList = ((TorvivanListView) hasViews.findViewById(R.id.jobDeliverList));
        backButton = ((Button) hasViews.findViewById(R.id.backBtn));
        headTitleView = ((TextView) hasViews.findViewById(R.id.headTitle));
        professionButton = ((TextView) hasViews.findViewById(R.id.professionBtn));
        workTypeView = ((TextView) hasViews.findViewById(R.id.workType));
        headRightButton = ((Button) hasViews.findViewById(R.id.headRight_btn));
        swipeLayout = ((SwipeRefreshLayout) hasViews.findViewById(R.id.swipeLayout));
        jobNameView = ((TextView) hasViews.findViewById(R.id.jobName));
        schoolButton = ((TextView) hasViews.findViewById(R.id.schoolBtn));
        if (eduButton != null) {
            eduButton.setOnClickListener(new LeastJobDeliverViewClickListener(this));
        }
        if (professionButton != null) {
            professionButton.setOnClickListener(new LeastJobDeliverProfessionClickListener(this));
        }
        if (backButton != null) {
            backButton.setOnClickListener(new LeastJobDeliverBackClickListener(this));
        }

        if (schoolButton != null) {
            schoolButton.setOnClickListener(new LeastJobDeliverSchoolClickListener(this));
        }
        // Called last because initViews uses the fields at once; every later setContentView call
        // runs it again.
        initViews();
    }
}
