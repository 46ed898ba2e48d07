/*
 * Subclass that connects the fields and listeners declared on PositionTalentListActivity. onCreate
 * registers this instance's view listener around super.onCreate and then sets the layout. Each
 * setContentView overload fires onViewChanged, which looks up the views and wires the back button.
 * It then reads jobId from the intent, creates the list and cancel handlers with their
 * session-error listeners, binds the list to the swipe layout and starts the first refresh.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

 public final class PositionTalentListActivity_
     extends PositionTalentListActivity
     implements HasViews, OnViewChangedListener
 {

     private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

     @Override
     public final void onCreate(Bundle savedInstanceState) {
         // Makes this instance's notifier current while super.onCreate runs, so the listener
         // registers here, and restores the previous one afterwards.
         OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
         OnViewChangedNotifier.registerOnViewChangedListener(this);
         super.onCreate(savedInstanceState);
         OnViewChangedNotifier.replaceNotifier(previousNotifier);
         // Setting the layout here triggers onViewChanged through the overrides below.
         setContentView(R.layout.fragment_talentlist_positionindex);
     }

     @Override
     public final void setContentView(int layoutResID) {
         // Each overload notifies after the view is set, so the fields are looked up again
         // whenever the content changes.
         super.setContentView(layoutResID);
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
         titleView = ((TextView) hasViews.findViewById(R.id.headTitle));
         swipeRefreshLayout = ((SwipeRefreshLayout) hasViews.findViewById(R.id.swipeLayout));
         rightButton = ((Button) hasViews.findViewById(R.id.headRight_btn));
         resultListView = ((TorvivanListView) hasViews.findViewById(R.id.result_list));
         // The back view is looked up as a plain View and gets a listener only if it exists.
         View backView = hasViews.findViewById(R.id.backBtn);
         if (backView!= null) {
             backView.setOnClickListener(new PositionTalentActionClickListener(this));
         }
         try {
             broadcastManager = LocalBroadcastManager.getInstance(this);
             try {
                 // A missing extra gives the default 0, which loadTalentList treats as no job
                 // filter. Its own try block lets the setup continue if reading the intent fails.
                 jobId = getIntent().getLongExtra("jobId", 0L);
             } catch (Exception e) {
                 LogUtil.logError(getClass(), e);
             }
             // These views are used without null checks, so a missing one throws, is logged below,
             // and skips the rest of the setup, including the first refresh.
             titleView.setText("我的人才收藏库");
             rightButton.setVisibility(View.GONE);
             listHandler = new PositionTalentListHandler(this, this);
             // Each handler gets its own listener for session errors.
             listHandler.setSessionErrorListener(new PositionTalentFeedbackHandler(this));
             cancelHandler = new DeleteTalentHandler(this, this);
             cancelHandler.setSessionErrorListener(new PositionTalentDeleteFeedbackHandler(this));
             bindViews(swipeRefreshLayout, resultListView);
             // Starts the first load once both handlers and the list binding are in place.
             onRefresh();
         } catch (Exception e) {
             LogUtil.logError(getClass(), e);
         }
     }

 }
