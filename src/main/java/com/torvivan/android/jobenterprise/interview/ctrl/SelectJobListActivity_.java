/*
 * Wires up the select-job screen. onCreate installs a private view-change notifier while the
 * superclass onCreate runs, then sets the job-post list layout. Each setContentView overload fires
 * onViewChanged, which looks up the views and attaches the back and search handlers. It then hides
 * the header's right button and the button group, installs the list load callback and its session
 * error callback, binds the swipe layout to the list and starts the first refresh.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SelectJobListActivity_
  extends SelectJobListActivity
  implements HasViews, OnViewChangedListener
{
  private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

  public void onCreate(Bundle savedInstanceState) {
    // The notifier is swapped in only for the duration of super.onCreate, so this instance
    // registers with it, and the previous notifier is restored afterwards.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    super.onCreate(savedInstanceState);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
    // This call goes through the override below, which fires onViewChanged, so the view lookup and
    // the first load happen at this point.
    setContentView(R.layout.activity_jobpost_list);
  }

  public void setContentView(int layoutResID) {
    super.setContentView(layoutResID);
    // Notifying after super.setContentView ensures findViewById in onViewChanged sees the newly
    // set layout.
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
    buttonGroup = ( LinearLayout ) hasViews.findViewById( R.id.linerButton );
    stopButton = ( Button ) hasViews.findViewById( R.id.stopBtn );
    searchEdit = ( EditText ) hasViews.findViewById( R.id.searchKey );
    headRightButton = ( Button ) hasViews.findViewById( R.id.headRight_btn );
    emptyTipsLayout = ( RelativeLayout ) hasViews.findViewById( R.id.noThingsTips );
    titleView = ( TextView ) hasViews.findViewById( R.id.headTitle );
    swipeLayout = ( SwipeRefreshLayout ) hasViews.findViewById( R.id.swipeLayout );
    publishButton = ( Button ) hasViews.findViewById( R.id.publicsBtn );
    resultListView = ( TorvivanListView ) hasViews.findViewById( R.id.result_list );
    backButton = ( Button ) hasViews.findViewById( R.id.backBtn );
    // Back and search handlers are attached only when those views exist; the next lines use
    // titleView, headRightButton and buttonGroup without such checks, so the layout must contain
    // them.
    if ( backButton != null )
    {
      backButton.setOnClickListener( new SelectJobBackClickListener( this ) );
    }
    if ( searchEdit != null )
    {
      searchEdit.setOnEditorActionListener( new SelectJobEditorActionListener( this ));;
    }
    
    titleView.setText( "选择职位" );
    headRightButton.setVisibility( View.GONE );
    buttonGroup.setVisibility( View.GONE );
    // The session error listener is set before requestDataWithEmptyView and onRefresh use the
    // handler, so a session failure on the first load reaches it.
    listHandler = new SelectJobLoadCallback( this, this );
    listHandler.setSessionErrorListener( new SelectJobErrorCallback( this ) );
    requestDataWithEmptyView( listHandler, emptyTipsLayout );
    // bindViews takes the swipe layout and list found above, so it must follow the lookups.
    this.bindViews( swipeLayout, resultListView );
    // searchKeyword holds the text "请稍候..." only for this first onRefresh call and is reset to
    // null right after, so later refreshes start with no keyword.
    this.searchKeyword = "请稍候...";
    onRefresh();
    this.searchKeyword = null;
  }

}
