/*
 * Binds the invite job-post list's views, sets its header, and starts the first load. onCreate
 * swaps in this activity's notifier while super.onCreate runs, registers itself, restores the
 * previous one and sets the layout; the setContentView overrides then fire onViewChanged.
 * onViewChanged assigns the fields, wires search, back and confirm actions, creates postLoader
 * with its session error listener, hands it to requestData, binds the swipe layout and list, and
 * finally calls onRefresh. The loader must exist before onRefresh, or loadPosts would post with a
 * null handler.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

@Deprecated
public final class InviteJobPostActivity_ extends InviteJobPostActivity implements HasViews, OnViewChangedListener {

	private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
		setContentView(R.layout.invite_jobpost_list);
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		searchEdit = (EditText) hasViews.findViewById(R.id.searchText);
		rightButton = (Button) hasViews.findViewById(R.id.headRight_btn);
		titleText = (TextView) hasViews.findViewById(R.id.headTitle);
		swipeLayout = (SwipeRefreshLayout) hasViews.findViewById(R.id.swipeLayout);
		backButton = (Button) hasViews.findViewById(R.id.backBtn);
		jobPostList = (TorvivanListView) hasViews.findViewById(R.id.inviteJobPostList);
		if (searchEdit != null) {
			// The listener returns true for every action, consuming it, while onSearchSubmit acts
			// only on the search action.
			searchEdit.setOnEditorActionListener(new android.widget.TextView.OnEditorActionListener() {

				@Override
				public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
					InviteJobPostActivity_.this.onSearchSubmit(actionId);
					return true;
				}
			});
		}
		// Unlike searchEdit, these views are used without null checks, so the layout must contain
		// them.
		titleText.setText("选择职位");
		rightButton.setText("确定");
		backButton.setOnClickListener(new android.view.View.OnClickListener(){

			@Override
			public void onClick(View v) {
				InviteJobPostActivity_.this.finish();
			}
		});
		// The confirm button submits through InviteSubmitClickListener, which receives this
		// activity.
		rightButton.setOnClickListener(new InviteSubmitClickListener(this));
		// Created before requestData and onRefresh so that the first loadPosts already has a
		// handler.
		postLoader = new InviteJobListHandler(this, this);
		postLoader.setSessionErrorListener(new InviteFeedbackHandler(this));
		requestData(postLoader);
		// The swipe layout and list must be bound before onRefresh, whose load drives the swipe
		// spinner.
		bindViews(swipeLayout, jobPostList);
		onRefresh();
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);
		// Notifying after the layout is set lets onViewChanged find the views. All three overloads
		// do it, so any content change rebinds them.
		viewChangedNotifier.notifyViewChanged(this);
	}

	@Override
	public void setContentView(View view) {
		super.setContentView(view);
		viewChangedNotifier.notifyViewChanged(this);
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		super.setContentView(view, params);
		viewChangedNotifier.notifyViewChanged(this);
	}
	
	
}
