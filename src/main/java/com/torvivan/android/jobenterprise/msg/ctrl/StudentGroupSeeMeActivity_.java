/*
 * Subclass of StudentGroupSeeMeActivity that looks up its six view fields once the content is set,
 * wires the back button and then calls init. onCreate makes this instance's notifier current while
 * it registers itself and runs the parent's onCreate, restores the previous notifier, and then
 * sets the who-viewed-me layout. Every setContentView overload calls through and then notifies,
 * which runs onViewChanged.
 */
package com.torvivan.android.jobenterprise.msg.ctrl;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class StudentGroupSeeMeActivity_
    extends StudentGroupSeeMeActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration has to happen while this notifier is current, so that the later
        // setContentView call reaches this activity.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Sets the layout only after the parent's onCreate has finished, which then triggers the
        // field lookups and init.
        setContentView(R.layout.activity_who_seeme);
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
        backButton = ((Button) hasViews.findViewById(R.id.backBtn));
        // noThingsLayout must be found here because loadWhoSeeMe sets its visibility on every
        // load.
        noThingsLayout = ((RelativeLayout) hasViews.findViewById(R.id.noThingsTips));
        refreshLayout = ((SwipeRefreshLayout) hasViews.findViewById(R.id.swipeLayout));
        resultListView = ((TorvivanListView) hasViews.findViewById(R.id.result_list));
        titleView = ((TextView) hasViews.findViewById(R.id.headTitle));
        rightButton = ((Button) hasViews.findViewById(R.id.headRight_btn));
        // A click listener is attached only when the layout contains the back button.
        if (backButton!= null) {
            backButton.setOnClickListener(new StudentGroupSeeMeClickListener(this));
        }
        // init must follow the lookups, since it uses titleView, rightButton, refreshLayout and
        // resultListView and starts the first load.
        init();
    }

}
