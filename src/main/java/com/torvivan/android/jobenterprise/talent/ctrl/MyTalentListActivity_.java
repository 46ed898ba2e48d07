/*
 * Subclass that connects the fields and handlers declared by annotations on MyTalentListActivity.
 * onCreate installs this instance's notifier around super.onCreate and then sets the layout. Each
 * setContentView overload notifies listeners, which runs onViewChanged. That method looks up the
 * views, attaches the click listeners, creates the empty search form and the HTTP handler, binds
 * the list to the swipe layout and starts the first refresh.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.job.bo.StSnapForm;
import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

 public final class MyTalentListActivity_
     extends MyTalentListActivity
     implements HasViews, OnViewChangedListener
 {

     /**
      * Belongs to this instance and receives the listener registered during onCreate.
      */
     private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

     @Override
     public final void onCreate(Bundle savedInstanceState) {
         // This notifier is made current so that registration while super.onCreate runs lands on
         // this instance. The previous notifier is put back afterwards so other screens are not
         // affected.
         OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
         OnViewChangedNotifier.registerOnViewChangedListener(this);
         super.onCreate(savedInstanceState);
         OnViewChangedNotifier.replaceNotifier(previousNotifier);
         // The layout is set only after the notifier is restored. It still fires onViewChanged
         // through the override below, because this instance's notifier is used directly.
         setContentView(R.layout.talent_list);
     }

     @Override
     public final void setContentView(int layoutResID) {
         // Every overload notifies after the view is set, so the fields are looked up again
         // whenever the content is replaced.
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
         rightButton = ((Button) hasViews.findViewById(R.id.headRight_btn));
         backButton = ((Button) hasViews.findViewById(R.id.backBtn));
         educationView = ((TextView) hasViews.findViewById(R.id.chooseEducation));
         areaView = ((TextView) hasViews.findViewById(R.id.chooseArea));
         headTitleView = ((TextView) hasViews.findViewById(R.id.headTitle));
         sexView = ((TextView) hasViews.findViewById(R.id.chooseSex));
         searchTextView = ((TextView) hasViews.findViewById(R.id.searchText));
         talentListView = ((TorvivanListView) hasViews.findViewById(R.id.talentList));
         swipeRefreshLayout = ((SwipeRefreshLayout) hasViews.findViewById(R.id.swipeLayout));
         // Listeners are attached only to views that exist, but headTitleView and rightButton are
         // used below without a check, so the layout must contain them.
         if (backButton!= null) {
             backButton.setOnClickListener(new TalentListBackClickListener(this));
         }
         if (educationView!= null) {
             educationView.setOnClickListener(new TalentListEducationClickListener(this));
         }
         if (sexView!= null) {
             sexView.setOnClickListener(new TalentListSexClickListener(this));
         }
         if (rightButton!= null) {
             rightButton.setOnClickListener(new TalentListStaticClickListener(this));
         }
         if (areaView!= null) {
             areaView.setOnClickListener(new TalentListAreaClickListener(this));
         }
         if (searchTextView!= null) {
             searchTextView.setOnClickListener(new TalentListSearchClickListener(this));
         }
         if (talentListView!= null) {
             talentListView.setOnItemClickListener(new TalentListItemClickListener(this));
         }
         // A new default form is created on each view change, which clears any earlier filters. It
         // and the handler have to exist before the refresh at the end, because loadData reads
         // both.
         searchForm = new StSnapForm();
         headTitleView.setText("我的人才库");
         rightButton.setText("我的人才库");
         rightButton.setVisibility(View.GONE);
         httpHandler = new TalentListHandler(this, this);
         // The handler goes to the base class before the list is bound and the first load starts.
         requestData(httpHandler);
         bindViews(swipeRefreshLayout, talentListView);
         // Starts the first load of the list.
         onRefresh();
     }

 }
