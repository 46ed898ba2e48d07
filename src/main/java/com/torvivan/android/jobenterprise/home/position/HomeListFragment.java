/*
 * Binds DiscoveryFragment's widget fields with the AndroidAnnotations notifier pattern. onCreate
 * registers this fragment on a private notifier, and onCreateView keeps the root view.
 * onViewCreated then fires the notifier, and onViewChanged looks up the shared fields, attaches
 * click listeners and runs afterViews. findViewById resolves against the kept root, so lookups
 * work only between onCreateView and onDestroyView.
 */
package com.torvivan.android.jobenterprise.home.position;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvivan.android.common.view.TorvivanListView;
import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class HomeListFragment extends DiscoveryFragment implements HasViews, OnViewChangedListener {
	private View contentView;
	private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

	@Override
	public final View findViewById(int id) {
		return contentView == null ? null : contentView.findViewById(id);
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// The static notifier is swapped only around super.onCreate, so the registration below
		// goes to this instance's notifier and the previous notifier is restored afterwards.
		OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewNotifier);
		OnViewChangedNotifier.registerOnViewChangedListener(this);
		super.onCreate(savedInstanceState);
		OnViewChangedNotifier.replaceNotifier(previousNotifier);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// A view from the parent is used when there is one. Otherwise the discovery layout is
		// inflated without attaching it, because the framework attaches the returned view.
		contentView = super.onCreateView(inflater, container, savedInstanceState);
		// 父类未提供视图时使用默认布局
		if (contentView == null) {
			contentView = inflater.inflate(R.layout.fragment_discovery, container, false);
		}
		return contentView;
	}

	@Override
	public final void onDestroyView() {
		// Cleared before super, so findViewById returns null while the view is being torn down.
		contentView = null;
		super.onDestroyView();
	}

	@Override
	public final void onViewChanged(HasViews views) {
		// A lookup yields null when the layout lacks the id, which is why listeners are attached
		// only to views that were found.
		swipeRefresh = (SwipeRefreshLayout) views.findViewById(R.id.swipeLayout);
		blankLayout = (LinearLayout) views.findViewById(R.id.blank);
		goTopButton = (Button) views.findViewById(R.id.goTopBtn);
		noThingsTipsLayout = (RelativeLayout) views.findViewById(R.id.noThingsTips);
		noItemTipsText = (TextView) views.findViewById(R.id.noItemTips);
		loadButton = (Button) views.findViewById(R.id.load);
		jobListView = (TorvivanListView) views.findViewById(R.id.jobPostListView);
		jobListLayout = (RelativeLayout) views.findViewById(R.id.jobList);
		if (loadButton != null) {
			loadButton.setOnClickListener(new HomeListRefreshClickListener(this));
		}
		if (goTopButton != null) {
			goTopButton.setOnClickListener(new GoTopClickListener(this));
		}
		View graduateYearView = views.findViewById(R.id.graduatYear);
		if (graduateYearView != null) {
			graduateYearView.setOnClickListener(new GraduateYearClickListener(this));
		}
		// Runs last, so afterViews sees every field already bound.
		afterViews();
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Fires after super, so the parent's view setup finishes before the fields are bound.
		viewNotifier.notifyViewChanged(this);
	}

}
