/*
 * Binds the layout's views, wires the click listeners and starts the first load for
 * AllJobDeliverListActivity. onCreate installs this instance's notifier only while super.onCreate
 * runs, so the listener registration attaches to it, and then restores the previous notifier.
 * setContentView then fires notifyViewChanged, which calls onViewChanged. Every setContentView
 * overload notifies, so any of them rebinds the fields.
 */
package com.torvivan.android.jobenterprise.jobdeliver.ctrl;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class AllJobDeliverListActivity_ extends
		AllJobDeliverListActivity implements HasViews, OnViewChangedListener {

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
				.replaceNotifier(onViewChangedNotifier_);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
		// Setting the layout here is what triggers onViewChanged, so views are bound only after
		// super.onCreate has run.
		setContentView(R.layout.activity_jobdeliver_recommend_list);
	}

	@Override
	public final void onViewChanged(HasViews hasViews) {

		this.headRightBtn = (Button) hasViews.findViewById(R.id.headRight_btn);
		this.backBtn = (Button) hasViews.findViewById(R.id.backBtn);
		this.headTitleView = (TextView) hasViews.findViewById(R.id.headTitle);
		this.swipeLayout = (SwipeRefreshLayout) hasViews
				.findViewById(R.id.swipeLayout);
		this.jobNameView = (TextView) hasViews.findViewById(R.id.jobName);
		this.workTypeView = (TextView) hasViews.findViewById(R.id.workType);
		this.workExpView = (TextView) hasViews.findViewById(R.id.workExpBtn);
		this.schoolView = (TextView) hasViews.findViewById(R.id.schoolBtn);
		this.resumeFilterView = (LinearLayout) hasViews
				.findViewById(R.id.resumeFilter);
		this.professionView = (TextView) hasViews
				.findViewById(R.id.professionBtn);
		this.deliverList = (TorvivanListView) hasViews
				.findViewById(R.id.result_list);
		this.eduView = (TextView) hasViews.findViewById(R.id.eduBtn);
		this.noThingsTipsView = (RelativeLayout) hasViews
				.findViewById(R.id.noThingsTips);

		// Each listener is attached only if its view exists in the layout, and each one receives
		// this activity.
		if (eduView != null) {
			eduView.setOnClickListener(new AllJobDeliverViewClickListener(
					AllJobDeliverListActivity_.this));
		}
		if (schoolView != null) {
			schoolView.setOnClickListener(new AllJobDeliverSchoolClickListener(
					AllJobDeliverListActivity_.this));
		}
		if (professionView != null) {
			professionView
					.setOnClickListener(new AllJobDeliverProfessionClickListener(
							AllJobDeliverListActivity_.this));
		}

		if (backBtn != null) {
			backBtn.setOnClickListener(new AllJobDeliverBackClickListener(
					AllJobDeliverListActivity_.this));
		}
		// Sets the title and hides the header button and the filter bar. The handler and its error
		// and session-error listeners are then created before onRefresh runs, because
		// loadDeliverList posts to httpHandler. An exception at any step skips the steps after it,
		// including the first refresh.
		try {
			this.headTitleView.setText("收到的简历");
			this.headRightBtn.setVisibility(View.GONE);
			this.resumeFilterView.setVisibility(View.GONE);

			this.httpHandler = new AllJobDeliverListCallback(this, this);
			this.requestData(this.httpHandler);
			this.httpHandler.setErrorListener(new AllJobDeliverErrorCallback(
					this));
			this.httpHandler
					.setSessionErrorListener(new AllJobDeliverSessionCallback(
							this));

			this.bindViews(swipeLayout, deliverList);

			this.onRefresh();
		} catch (Exception e) {
			LogUtil.logException(this.getClass(), e);
		}
	}

	@Override
	public final void setContentView(int layoutResID) {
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

}
