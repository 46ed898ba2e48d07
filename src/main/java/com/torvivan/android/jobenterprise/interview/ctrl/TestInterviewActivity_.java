/*
 * Binds TestInterviewActivity to its interview_manager layout. onCreate registers this instance
 * with a private notifier while the superclass is created, then sets the layout, which fires
 * onViewChanged. onViewChanged fills the annotated view fields and binds the swipe layout to the
 * list. It then creates the InterViewListCallback that loadData posts through and starts the first
 * refresh.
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

public final class TestInterviewActivity_
  extends TestInterviewActivity
  implements HasViews, OnViewChangedListener
{
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  public void onCreate(Bundle savedInstanceState) {
    // The notifier is swapped in only around super.onCreate and then restored, so the registration
    // applies to this instance.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    setContentView(R.layout.interview_manager);
  }

  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    // Every setContentView overload fires onViewChanged after the layout is set, so the view
    // fields are refilled whenever the content changes.
    this.onViewChangedNotifier_.notifyViewChanged(this);
  }

  public void setContentView(View view) {
    super.setContentView(view);
    this.onViewChangedNotifier_.notifyViewChanged(this);
  }

  public void setContentView(View view, ViewGroup.LayoutParams params) {
    super.setContentView(view, params);
    this.onViewChangedNotifier_.notifyViewChanged(this);
  }

  public void onViewChanged(HasViews hasViews) {
    this.backButton = ((Button) hasViews.findViewById(R.id.backBtn));
    this.titleView = ((TextView) hasViews.findViewById(R.id.headTitle));
    this.swipeLayout = ((SwipeRefreshLayout) hasViews.findViewById(R.id.swipeLayout));
    this.headRightButton = ((Button) hasViews.findViewById(R.id.headRight_btn));
    this.listView = ((TorvivanListView) hasViews.findViewById(R.id.interviewList));
    // bindViews receives the fields found just above, so the lookups must come first.
    bindViews(this.swipeLayout, this.listView);
    // requestHandler is assigned before requestData and onRefresh run, since loadData posts
    // through this field.
    this.requestHandler = new InterViewListCallback( this, this );
    requestData( this.requestHandler );
    this.onRefresh();
  }

}
