/*
 * Connects IntelligentMatchActivity's view fields to the views found by id under a root view and
 * routes taps on the post filter to selectPost; unbind undoes both. With the one-argument
 * constructor the root is the window's decor view. Each required lookup fails with an exception if
 * the id is absent or the view has another type, so the layout ids must match. unbind may run once
 * only; a second call throws IllegalStateException.
 */
package com.torvivan.android.jobenterprise.view.fair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.wiget.menu.FilterMenu;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Provides unbinding from {@link IntelligentMatchActivity}.
 */
public class IntelligentMatchActivity_ViewBinding implements Unbinder {
	/**
	 * Non-null from construction until unbind, which clears it first so that a repeated unbind is
	 * detected.
	 */
	private IntelligentMatchActivity target;

	/**
	 * Kept only so that unbind can detach its click listener.
	 */
	private View tvFilterView;

	@UiThread
	public IntelligentMatchActivity_ViewBinding(IntelligentMatchActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public IntelligentMatchActivity_ViewBinding(final IntelligentMatchActivity target, View source) {
		this.target = target;

		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", Toolbar.class);
		View view;
		// Looked up once, cast into the field, and kept raw for unbind.
		view = Utils.findRequiredView(source, R.id.tv_filter, "field 'tvFilter' and method 'selectPost'");
		target.tvFilter = Utils.castView(view, R.id.tv_filter, "field 'tvFilter'", TextView.class);
		tvFilterView = view;
		// The debouncing listener ignores further clicks until the current one has been posted
		// through, so a fast double tap toggles the menu only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.selectPost();
			}
		});
		target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
		target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
		target.filterMenu = Utils.findRequiredViewAsType(source, R.id.fl_select, "field 'filterMenu'", FilterMenu.class);
		target.llFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		IntelligentMatchActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvTitle = null;
		target.toolBar = null;
		target.tvFilter = null;
		target.recyclerview = null;
		target.refreshLayout = null;
		target.filterMenu = null;
		target.llFilter = null;

		// Detaching the listener drops the anonymous object that holds the activity.
		tvFilterView.setOnClickListener(null);
		tvFilterView = null;
	}
}
