/*
 * Supplies the root view of the talent post list and binds its widgets, load handlers and
 * broadcast receiver. onCreate registers this fragment on its own notifier while super.onCreate
 * runs, then restores the previous one. onCreateView keeps the parent's view or inflates the
 * position-index layout. onViewCreated fires the notifier, so onViewChanged runs once the view
 * exists: it assigns fields, builds the load handler with its error and session listeners, hides
 * the header, binds the list, registers the receiver and starts a refresh.
 */
package com.torvivan.android.jobenterprise.talent.list;

import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.job.util.CommonBroadcastReceiver;
import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PositionIndexFragment extends TalentPostListFragment implements HasViews, OnViewChangedListener {

	private View rootView;
	private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

	public PositionIndexFragment() {
	}

	@Override
	public View findViewById(int id) {
		// Returns null before onCreateView and after onDestroyView, so view lookups outside that
		// window find nothing.
		return rootView == null ? null : rootView.findViewById(id);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
		OnViewChangedNotifier.registerOnViewChangedListener(this);

		super.onCreate(savedInstanceState);

		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = super.onCreateView(inflater, container, savedInstanceState);
		if (rootView == null) {
			// Inflation happens only when the parent supplied no view; attachToRoot is false
			// because the fragment manager attaches the view.
			rootView = inflater.inflate(R.layout.fragment_talentlist_positionindex, container, false);
		}
		return rootView;
	}

	@Override
	public void onDestroyView() {
		// Cleared so lookups after the view is destroyed get null rather than detached views.
		rootView = null;
		super.onDestroyView();
	}

	@Override
	public void onViewChanged(HasViews hasViews) {
		header = (RelativeLayout) hasViews.findViewById(R.id.header);
		resultList = (TorvivanListView) hasViews.findViewById(R.id.result_list);
		swipeLayout = (SwipeRefreshLayout) hasViews.findViewById(R.id.swipeLayout);

		// The context, broadcast manager and inflater are all taken from the host activity each
		// time the views are bound.
		context = getActivity();
		broadcastManager = LocalBroadcastManager.getInstance(context);
		inflater = LayoutInflater.from(getActivity());
		// The loader and its error and session listeners are set before requestData and onRefresh,
		// so the first response already has every handler.
		loadHandler = new TalentListLoadHandler(this, getActivity());
		loadHandler.setErrorListener(new TalentPostListErrorHandler(this));
		loadHandler.setSessionErrorListener(new SessionErrorHandler(this));

		requestData(loadHandler);

		header.setVisibility(View.GONE);
		bindViews(swipeLayout, resultList);

		// Reserve count updates arrive through a receiver built with "updatePositionTalentNum" and
		// a ReserveCountUpdater for this fragment; it is registered locally with the receiver's
		// own filter.
		receiver = new CommonBroadcastReceiver(getActivity(), "updatePositionTalentNum", new ReserveCountUpdater(this));
		broadcastManager.registerReceiver(receiver, receiver.filter);

		onRefresh();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Notifying after super.onViewCreated ensures rootView is set, so findViewById in
		// onViewChanged works.
		viewChangedNotifier.notifyViewChanged(this);
	}
}
