/*
 * Binds the activity's annotated fields to views found under a source view and routes bt_cancel
 * clicks to cancelTips through a debouncing listener. unbind clears those fields and detaches the
 * listener, and a second call throws.
 */
package com.torvivan.android.jobenterprise.view.resume;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.wiget.dropDownMenu.DropDownMenu;

public class FavResumeListActivity_ViewBinding implements Unbinder {
	private FavResumeListActivity target;

	private View cancelView;

	@UiThread
	public FavResumeListActivity_ViewBinding(FavResumeListActivity target) {
		// With no source given, views are searched in the activity's whole window.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public FavResumeListActivity_ViewBinding(final FavResumeListActivity target, View source) {
		this.target = target;

		target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
		// This single view becomes btCancel and gets the click handler; it is kept in cancelView
		// so unbind can remove the listener.
		View view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'btCancel' and method 'cancelTips'");
		target.btCancel = Utils.castView(view, R.id.bt_cancel, "field 'btCancel'", Button.class);
		cancelView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.cancelTips();
			}
		});
		target.flCancel = Utils.findRequiredViewAsType(source, R.id.fl_cancel, "field 'flCancel'", FrameLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		FavResumeListActivity target = this.target;
		// target is nulled on the first unbind, so any later call fails here.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.tvTitle = null;
		target.toolbar = null;
		target.dropDownMenu = null;
		target.btCancel = null;
		target.flCancel = null;

		cancelView.setOnClickListener(null);
		cancelView = null;
	}
}
