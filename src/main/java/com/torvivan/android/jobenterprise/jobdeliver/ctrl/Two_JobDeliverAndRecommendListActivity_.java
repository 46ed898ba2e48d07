/*
 * Wires the base activity's views and clicks through an OnViewChangedNotifier. onCreate makes
 * viewNotifier current, registers this object with it and restores the previous notifier before
 * setting the layout. Each setContentView override then fires viewNotifier, and onViewChanged
 * looks up every bound field by id, attaches click listeners to the views it found and finally
 * calls initViews. Because binding happens on every notification, a later setContentView call
 * repeats the lookups and runs initViews again.
 */
package com.torvivan.android.jobenterprise.jobdeliver.ctrl;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class Two_JobDeliverAndRecommendListActivity_ extends Two_JobDeliverAndRecommendListActivity implements HasViews, OnViewChangedListener {
	private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// Registration goes to whichever notifier is current, so viewNotifier is swapped in first
		// and the previous notifier is restored after super.onCreate.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
		setContentView(R.layout.activity_jobdeliver_recommend_two_list);
	}

	@Override
	public final void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		// The notification comes after super.setContentView so that the layout's views exist when
		// onViewChanged looks them up.
		viewNotifier.notifyViewChanged(this);
	}

	@Override
	public final void setContentView(View view) {
		super.setContentView(view);
		viewNotifier.notifyViewChanged(this);
	}

	@Override
	public final void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		viewNotifier.notifyViewChanged(this);
	}

	@Override
	public final void onViewChanged(HasViews hasViews) {
		jobNameView = ((TextView) hasViews.findViewById(R.id.jobName));
		swipeLayout = ((SwipeRefreshLayout) hasViews.findViewById(R.id.swipeLayout));
		resumeFilterView = ((LinearLayout) hasViews.findViewById(R.id.resumeFilter));
		workTypeView = ((TextView) hasViews.findViewById(R.id.workType));
		eduButton = ((TextView) hasViews.findViewById(R.id.eduBtn));
		deliverList = ((ListView) hasViews.findViewById(R.id.jobDeliverList));
		headRightButton = ((Button) hasViews.findViewById(R.id.headRight_btn));
		schoolButton = ((TextView) hasViews.findViewById(R.id.schoolBtn));
		workExpButton = ((TextView) hasViews.findViewById(R.id.workExpBtn));
		// Both title fields are declared for R.id.headTitle, so they receive the same view.
		headTitleView = titleView = ((TextView) hasViews.findViewById(R.id.headTitle));
		backButton = ((Button) hasViews.findViewById(R.id.backBtn));
		professionButton = ((TextView) hasViews.findViewById(R.id.professionBtn));
		// Each listener is attached only when its view was found, so a layout without that id
		// leaves the field null without throwing here.
		if (schoolButton != null) {
			schoolButton.setOnClickListener(new TwoJobDeliverBClickListener(this));
		}
		if (professionButton != null) {
			professionButton.setOnClickListener(new TwoJobDeliverCClickListener(this));
		}
		if (backButton != null) {
			backButton.setOnClickListener(new TwoJobDeliverDClickListener(this));
		}
		if (eduButton != null) {
			eduButton.setOnClickListener(new TwoJobDeliverViewClickListener(this));
		}
		if (titleView != null) {
			titleView.setOnClickListener(new TwoJobDeliverSortClickListener(this));
		}
		// initViews runs last, so every bound field and click listener is in place before setup
		// uses them.
		initViews();
	}
}
