/*
 * Connects JobFairSiteActivity's view fields to views found by id under a root view, which is the
 * window's decor view with the one-argument constructor. Thirteen views get a debouncing click
 * listener, and each of them forwards to the single onViewClicked(View) with the tapped view, so
 * that method has to tell them apart by that view. Some click targets have no field on the
 * activity and are held only here. Other views are plain field bindings with no listener. unbind
 * nulls every field, detaches all thirteen listeners, and throws IllegalStateException if called a
 * second time.
 */
package com.torvivan.android.jobenterprise.view.fair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.wiget.scrollNum.NumberRunningTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Provides unbinding from {@link JobFairSiteActivity}.
 */
public class JobFairSiteActivity_ViewBinding implements Unbinder {
	/**
	 * Cleared at the start of unbind, so a second call finds null and throws.
	 */
	private JobFairSiteActivity target;

	/**
	 * Each of the View fields below holds a click target only so that unbind can detach its
	 * listener.
	 */
	private View tvTitleView;

	private View tvSiteBoothView;

	private View tvLiveVideoView;

	private View tvSignView;

	private View tvReportView;

	private View tvScanView;

	private View searchView;

	private View llVisitorsView;

	private View llSignCountView;

	private View llPositionView;

	private View llInboxView;

	private View llInviteView;

	private View llInterviewView;

	@UiThread
	public JobFairSiteActivity_ViewBinding(JobFairSiteActivity target) {
		// Every id looked up below must therefore exist inside the activity's window.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public JobFairSiteActivity_ViewBinding(final JobFairSiteActivity target, View source) {
		this.target = target;

		// A required lookup throws if the id is missing or the view is not of the requested type,
		// so renaming a layout id breaks this constructor when the screen opens.
		target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		View view;
		// The title is both a field and a click target: it is found once, cast for the field and
		// kept raw for unbind.
		view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
		target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
		tvTitleView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// The tapped view p0 is passed on, so onViewClicked can tell this view apart from
				// the other click targets by that view.
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tvJobFairSiteBooth, "field 'tvJobFairSiteBooth' and method 'onViewClicked'");
		target.tvJobFairSiteBooth = Utils.castView(view, R.id.tvJobFairSiteBooth, "field 'tvJobFairSiteBooth'", TextView.class);
		tvSiteBoothView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tvJobFairLiveVideo, "field 'tvJobFairLiveVideo' and method 'onViewClicked'");
		target.tvJobFairLiveVideo = Utils.castView(view, R.id.tvJobFairLiveVideo, "field 'tvJobFairLiveVideo'", TextView.class);
		tvLiveVideoView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.tvJobFairSign, "field 'tvJobFairSign' and method 'onViewClicked'");
		target.tvJobFairSign = Utils.castView(view, R.id.tvJobFairSign, "field 'tvJobFairSign'", TextView.class);
		tvSignView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// These counters and the two list views get no listener.
		target.tvRecuitmentPosition = Utils.findRequiredViewAsType(source, R.id.tvRecuitmentPosition, "field 'tvRecuitmentPosition'", NumberRunningTextView.class);
		target.tvInbox = Utils.findRequiredViewAsType(source, R.id.tvInbox, "field 'tvInbox'", NumberRunningTextView.class);
		target.tvNumOfInvite = Utils.findRequiredViewAsType(source, R.id.tvNumOfInvite, "field 'tvNumOfInvite'", NumberRunningTextView.class);
		target.tvInterview = Utils.findRequiredViewAsType(source, R.id.tvInterview, "field 'tvInterview'", NumberRunningTextView.class);
		target.tvNumOfApply = Utils.findRequiredViewAsType(source, R.id.tvNumOfApply, "field 'tvNumOfApply'", NumberRunningTextView.class);
		target.tvNumOfVistors = Utils.findRequiredViewAsType(source, R.id.tvNumOfVistors, "field 'tvNumOfVistors'", NumberRunningTextView.class);
		target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
		view = Utils.findRequiredView(source, R.id.tvJobFairReport, "field 'tvJobFairReport' and method 'onViewClicked'");
		target.tvJobFairReport = Utils.castView(view, R.id.tvJobFairReport, "field 'tvJobFairReport'", TextView.class);
		tvReportView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// The delivery container and its list are field bindings only.
		target.layout_delivery = Utils.findRequiredViewAsType(source, R.id.layout_delivery, "field 'layout_delivery'", LinearLayout.class);
		target.recyclerviewDelivery = Utils.findRequiredViewAsType(source, R.id.recyclerviewDelivery, "field 'recyclerviewDelivery'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.tvJobFairScan, "field 'tvJobFairScan' and method 'onViewClicked'");
		target.tvJobFairScan = Utils.castView(view, R.id.tvJobFairScan, "field 'tvJobFairScan'", TextView.class);
		tvScanView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// The match icon and the enter text are bound without listeners.
		target.ivMatchIcon = Utils.findRequiredViewAsType(source, R.id.iv_match_icon, "field 'ivMatchIcon'", ImageView.class);
		target.tvEnterText = Utils.findRequiredViewAsType(source, R.id.tv_enter_text, "field 'tvEnterText'", TextView.class);
		// searchCedt has no field on the activity. It is bound only for its click, and the view is
		// held here just for unbind.
		view = Utils.findRequiredView(source, R.id.searchCedt, "method 'onViewClicked'");
		searchView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// The six row containers from here to the end follow the same pattern: a click target with
		// no activity field, forwarding to onViewClicked.
		view = Utils.findRequiredView(source, R.id.llNumOfVisitors, "method 'onViewClicked'");
		llVisitorsView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.ll_sign_count, "method 'onViewClicked'");
		llSignCountView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.llRecuitmentPosition, "method 'onViewClicked'");
		llPositionView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.llInbox, "method 'onViewClicked'");
		llInboxView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.llNumOfInvite, "method 'onViewClicked'");
		llInviteView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.llInterview, "method 'onViewClicked'");
		llInterviewView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	/**
	 * All twenty activity fields are nulled first, then all thirteen held views lose their
	 * listeners and are released.
	 */
	@Override
	@CallSuper
	public void unbind() {
		JobFairSiteActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.layout = null;
		target.toolbar = null;
		target.tvTitle = null;
		target.tvJobFairSiteBooth = null;
		target.tvJobFairLiveVideo = null;
		target.tvJobFairSign = null;
		target.tvRecuitmentPosition = null;
		target.tvInbox = null;
		target.tvNumOfInvite = null;
		target.tvInterview = null;
		target.tvNumOfApply = null;
		target.tvNumOfVistors = null;
		target.recyclerview = null;
		target.refreshLayout = null;
		target.tvJobFairReport = null;
		target.layout_delivery = null;
		target.recyclerviewDelivery = null;
		target.tvJobFairScan = null;
		target.ivMatchIcon = null;
		target.tvEnterText = null;

		// For the search view and the row containers, removing the listener here is the only
		// cleanup, because the activity has no field for them to null.
		tvTitleView.setOnClickListener(null);
		tvTitleView = null;
		tvSiteBoothView.setOnClickListener(null);
		tvSiteBoothView = null;
		tvLiveVideoView.setOnClickListener(null);
		tvLiveVideoView = null;
		tvSignView.setOnClickListener(null);
		tvSignView = null;
		tvReportView.setOnClickListener(null);
		tvReportView = null;
		tvScanView.setOnClickListener(null);
		tvScanView = null;
		searchView.setOnClickListener(null);
		searchView = null;
		llVisitorsView.setOnClickListener(null);
		llVisitorsView = null;
		llSignCountView.setOnClickListener(null);
		llSignCountView = null;
		llPositionView.setOnClickListener(null);
		llPositionView = null;
		llInboxView.setOnClickListener(null);
		llInboxView = null;
		llInviteView.setOnClickListener(null);
		llInviteView = null;
		llInterviewView.setOnClickListener(null);
		llInterviewView = null;
	}
}
