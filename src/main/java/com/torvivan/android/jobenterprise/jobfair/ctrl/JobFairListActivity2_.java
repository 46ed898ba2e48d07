/*
 * Generated view-binding subclass of JobFairListActivity2. onCreate makes its own notifier current
 * while the superclass is created, so this instance registers itself as a listener; it then
 * restores the previous notifier and sets the layout. Every setContentView overload sends a
 * notification after the layout is set. That calls onViewChanged, which looks up the views, wires
 * the back button, creates the inflater and data handler, sets the texts and starts a refresh.
 */
package com.torvivan.android.jobenterprise.jobfair.ctrl;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class JobFairListActivity2_ extends JobFairListActivity2 implements HasViews, OnViewChangedListener {

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
		setContentView(R.layout.activity_jobfairinfo_list);
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		// Calling setContentView again repeats the whole binding, including another refresh.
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
		titleView = ((TextView) hasViews.findViewById(R.id.headTitle));
		refreshLayout7 = ((SwipeRefreshLayout) hasViews.findViewById(R.id.swipeLayout));
		noThingsTipsLayout = ((RelativeLayout) hasViews.findViewById(R.id.noThingsTips));
		noItemTextView = ((TextView) hasViews.findViewById(R.id.noItemTips));
		listView5 = ((TorvivanListView) hasViews.findViewById(R.id.result_list));
		// The back button may be absent from the layout; it is wired only if it is found.
		View view_backBtn = hasViews.findViewById(R.id.backBtn);
		if (view_backBtn != null) {
			view_backBtn.setOnClickListener(new JobFairListBackClickListener(this));
		}
		// context, inflater and dataHandler must be assigned before onRefresh, because getItemView
		// and loadData read them.
		context = this;
		inflater = LayoutInflater.from(context);
		dataHandler = new JobFairListCallback(this,this);
		titleView.setText("招聘会列表");
		noItemTextView.setText("抱歉，暂无找到招聘会");
		this.bindViews(refreshLayout7, listView5);
		this.onRefresh();
	}

}
