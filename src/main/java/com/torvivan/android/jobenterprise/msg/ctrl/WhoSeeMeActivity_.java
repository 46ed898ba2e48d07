/*
 * Subclass that performs the view binding and setup declared by the annotations on
 * WhoSeeMeActivity. onCreate routes view-change events to this instance's notifier while the
 * parent's onCreate runs, then sets the layout. Each setContentView override calls
 * notifyViewChanged, which leads to onViewChanged. That method binds the views, wires the back
 * button, sets the header, creates the read-state handler, registers the refresh receiver, and
 * finally calls onRefresh.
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

public final class WhoSeeMeActivity_
    extends WhoSeeMeActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this instance's notifier makes listeners registered during super.onCreate
        // attach here. The previous notifier is put back right after.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout goes through the override below, which then calls onViewChanged.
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
        this.swipeLayout = ((SwipeRefreshLayout) hasViews.findViewById(R.id.swipeLayout));
        this.headTitle = ((TextView) hasViews.findViewById(R.id.headTitle));
        this.noThingsTips = ((RelativeLayout) hasViews.findViewById(R.id.noThingsTips));
        this.backButton = ((Button) hasViews.findViewById(R.id.backBtn));
        this.resultList = ((TorvivanListView) hasViews.findViewById(R.id.result_list));
        this.rightButton = ((Button) hasViews.findViewById(R.id.headRight_btn));
        // A missing back button is tolerated. The header views used below are not null-checked.
        if (backButton != null) backButton.setOnClickListener(new OnClickListener() {


            @Override
            public void onClick(View view) {
                onBackClicked();
            }
        });
        headTitle.setText(((CharSequence) "谁来看过我"));
        rightButton.setVisibility(View.GONE);
        bindViews(swipeLayout, resultList);
        // The handler must exist before setMsgRead is called, because setMsgRead passes the field
        // straight to the request.
        this.msgReadHandler = new WhoSeeMeFeedbackCallback(this, this);
        msgReadHandler.setSessionErrorListener(new WhoSeeMeErrorHandler(this));
        IntentFilter refreshIntent = new IntentFilter("com.torvivan.ent.update.msg_list");
        // The receiver hears the same "update msg_list" action that TalkAndFairVerifyListActivity_
        // registers for. onDestroy in the parent unregisters it.
        LocalBroadcastManager.getInstance(this).registerReceiver(msgReceiver, refreshIntent);
        // The refresh runs last, once views, handlers and the receiver are all set up.
        onRefresh();
    }

}
