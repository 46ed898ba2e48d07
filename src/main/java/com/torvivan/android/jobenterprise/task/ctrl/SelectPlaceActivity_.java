/*
 * Binds the place-selection screen's views to its activity fields and starts loading places.
 * onCreate installs this instance's view-change notifier while the superclass runs, restores the
 * previous one, then sets the layout. Each setContentView overload fires the notifier, which calls
 * onViewChanged. That method looks up the views, sets up the header, reads an optional school id,
 * builds the load callback and starts the first refresh.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SelectPlaceActivity_
  extends SelectPlaceActivity
  implements HasViews, OnViewChangedListener
{
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
  
  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    // Swapping in this activity's notifier first makes the registration below attach to it rather
    // than to whichever notifier was current. Restoring the old one afterwards leaves other
    // instances' notifiers as they were.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // Setting the layout after super.onCreate is what triggers onViewChanged, so views are bound
    // only once the layout exists.
    setContentView(R.layout.activity_selectplace);
  }
  
  @Override
  public final void setContentView(int layoutResID)
  {
    super.setContentView(layoutResID);
    this.onViewChangedNotifier_.notifyViewChanged(this);
  }
  
  @Override
  public final void setContentView(View view)
  {
    super.setContentView(view);
    this.onViewChangedNotifier_.notifyViewChanged(this);
  }
  
  @Override
  public final void setContentView(View view, ViewGroup.LayoutParams params)
  {
    super.setContentView(view, params);
    this.onViewChangedNotifier_.notifyViewChanged(this);
  }
  
  @Override
  public final void onViewChanged(HasViews hasViews)
  {
    this.rightButton = ((Button)hasViews.findViewById(R.id.headRight_btn));
    this.noItemTips = ((TextView)hasViews.findViewById(R.id.noItemTips));
    this.swipeLayout = ((SwipeRefreshLayout)hasViews.findViewById(R.id.swipeLayout));
    this.resultListView = ((TorvivanListView)hasViews.findViewById(R.id.result_list));
    this.titleView = ((TextView)hasViews.findViewById(R.id.headTitle));
    this.emptyLayout = ((RelativeLayout)hasViews.findViewById(R.id.noThingsTips));
    this.searchKey = ((EditText)hasViews.findViewById(R.id.searchKey));
    this.backButton = ((Button)hasViews.findViewById(R.id.backBtn));
    if (this.backButton != null) {
      this.backButton.setOnClickListener(new SelectPlaceClickListener(this));
    }
    // rightButton and titleView are used without a null check, so the layout must contain
    // headRight_btn and headTitle.
    this.rightButton.setVisibility(View.GONE);
    this.titleView.setText("选择场次");
    // Without a "schoolId" extra, the field keeps its previous value.
    if (getIntent().hasExtra("schoolId")) {
      this.schoolId = getIntent().getStringExtra("schoolId");
    }
    this.loadPlacesCallback = new SitePlaceLoadHandler(this, this);
    requestData(this.loadPlacesCallback);
    this.loadPlacesCallback.setSessionErrorListener(new SitePlaceErrorHandler(this));
    // onRefresh runs last, after the callback and the list views are bound, so the first load has
    // both ready.
    bindViews(this.swipeLayout, this.resultListView);
    onRefresh();
  }
}
