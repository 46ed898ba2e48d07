/*
 * Subclass that performs the view binding and setup declared by the annotations on
 * TalkAndFairVerifyListActivity. onCreate installs its own notifier around the parent's onCreate
 * and then sets the layout. Every setContentView override calls notifyViewChanged, which leads to
 * onViewChanged. That method binds the view fields, wires the back button, sets the header,
 * registers the list-refresh receiver, creates the request handlers, and finally starts a refresh.
 */
package com.torvivan.android.jobenterprise.msg.ctrl;

import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TalkAndFairVerifyListActivity_
    extends TalkAndFairVerifyListActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is swapped out so that listeners registered during super.onCreate
        // attach to this instance's notifier. It is restored afterwards so that other objects are
        // not affected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after the notifier is restored. The setContentView override below then
        // fires onViewChanged on this instance's own notifier.
        setContentView(R.layout.activity_verifylist);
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
        this.backButton = ((Button) hasViews.findViewById(R.id.backBtn));
        this.swipeLayout = ((SwipeRefreshLayout) hasViews.findViewById(R.id.swipeLayout));
        this.rightButton = ((Button) hasViews.findViewById(R.id.headRight_btn));
        this.headTitle = ((TextView) hasViews.findViewById(R.id.headTitle));
        this.noThingsTips = ((RelativeLayout) hasViews.findViewById(R.id.noThingsTips));
        this.listView6 = ((TorvivanListView) hasViews.findViewById(R.id.listView));
        // Only backButton is null-checked here. The calls below on headTitle and rightButton
        // assume that both ids exist in the layout.
        if (backButton != null) backButton.setOnClickListener(new OnClickListener() {


            @Override
            public void onClick(View view) {
                onBackClicked();
            }
        });
        headTitle.setText(((CharSequence) "审核列表"));
        rightButton.setVisibility(View.GONE);
        // The manager is kept in a field so that onDestroy can unregister msgReceiver through the
        // same instance.
        if ((this.localBroadcastManager == null)) {
            this.localBroadcastManager = LocalBroadcastManager.getInstance(this);
        }
        bindViews(swipeLayout, listView6);
        // Any local broadcast with this action reaches msgReceiver. WhoSeeMeActivity_ listens on
        // the same action string.
        IntentFilter refreshIntent = new IntentFilter("com.torvivan.ent.update.msg_list");
        localBroadcastManager.registerReceiver(msgReceiver, refreshIntent);
        // msgReadHandler must be assigned before any setMsgRead call, because setMsgRead passes it
        // straight to the request.
        this.msgReadHandler = new TalkAndFairVerifyFeedbackCallback(this, this);
        msgReadHandler.setSessionErrorListener(new TalkAndFairVerifySessionCallback(this));
        this.loadHandler = new TalkAndFairVerifyGridCallback(this, this);
        requestData(this.loadHandler);
        // cancelFollowHandler is assigned here, before the first refresh starts, so it exists from
        // that point on.
        this.cancelFollowHandler = new CancelFollowCallback(this, this);
        // The refresh is called last, so every field and handler assigned above is already in
        // place when it runs.
        onRefresh();
    }

}
