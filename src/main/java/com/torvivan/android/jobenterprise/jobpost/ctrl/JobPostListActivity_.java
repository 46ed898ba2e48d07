/*
 * Subclass of JobPostListActivity that finds its views and wires their listeners. onCreate routes
 * view-change notices to this instance's notifier, so each setContentView ends in onViewChanged,
 * which looks up every view, attaches click and editor listeners, and then calls initViews.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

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

@Deprecated
public final class JobPostListActivity_ extends JobPostListActivity implements HasViews, OnViewChangedListener
{

	private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		// The previous notifier is put back after super.onCreate, so only listeners registered
		// during this window go to this instance's notifier.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
		// The layout is set after onCreate's notifier swap; the setContentView override below then
		// fires onViewChanged.
		setContentView(R.layout.activity_jobpost_list);
	}

	@Override
	public final void onViewChanged(HasViews hasViews)
	{
		noThingsTips = ((RelativeLayout) hasViews.findViewById(R.id.noThingsTips));
		headRight_btn = ((Button) hasViews.findViewById(R.id.headRight_btn));
		backBtn = ((Button) hasViews.findViewById(R.id.backBtn));
		headTitle = ((TextView) hasViews.findViewById(R.id.headTitle));
		stopBtn = ((Button) hasViews.findViewById(R.id.stopBtn));
		noJobTips = ((RelativeLayout) hasViews.findViewById(R.id.noJobTips));
		swipeLayout = ((SwipeRefreshLayout) hasViews.findViewById(R.id.swipeLayout));
		keywordSearch = ((LinearLayout) hasViews.findViewById(R.id.keywordSearch));
		publicsBtn = ((Button) hasViews.findViewById(R.id.publicsBtn));
		result_list = ((TorvivanListView) hasViews.findViewById(R.id.result_list));
		searchKey = ((EditText) hasViews.findViewById(R.id.searchKey));

		// Each listener is attached only if the layout contains that view; a missing id leaves its
		// field null and skips the listener.
		if (stopBtn != null)
			stopBtn.setOnClickListener(new JobPostListStopClickListener(this));
		if (publicsBtn != null)
			publicsBtn.setOnClickListener(new JobPostListPublishClickListener(this));
		if (headRight_btn != null)
			headRight_btn.setOnClickListener(new JobPostListHeadAddClickListener(this));

		View deleteBtn = hasViews.findViewById(R.id.doSomething);
		if (deleteBtn != null)
			deleteBtn.setOnClickListener(new JobPostListFloatAddClickListener(this));
		if (backBtn != null)
			backBtn.setOnClickListener(new JobPostListBackClickListener(this));
		if (searchKey != null)
			searchKey.setOnEditorActionListener(new JobPostListEditorActionListener(this));

		// initViews runs last because it uses the view fields assigned above.
		initViews();
	}

	@Override
	public final void setContentView(int layoutResID)
	{
		super.setContentView(layoutResID);
		// Every setContentView overload notifies after setting the content, so views are bound
		// again whenever the content changes.
		onViewChangedNotifier_.notifyViewChanged(this);
	}

	@Override
	public final void setContentView(View view)
	{
		super.setContentView(view);
		onViewChangedNotifier_.notifyViewChanged(this);
	}

	@Override
	public final void setContentView(View view, ViewGroup.LayoutParams params)
	{
		super.setContentView(view, params);
		onViewChangedNotifier_.notifyViewChanged(this);
	}

}
