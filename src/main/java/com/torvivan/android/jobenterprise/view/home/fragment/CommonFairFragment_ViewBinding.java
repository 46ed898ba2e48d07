/*
 * Binds CommonFairFragment's recycler view, refresh layout and apply button from the given root
 * view and routes apply-button clicks to apply(). unbind clears those references and the listener,
 * and may run only once.
 */
package com.torvivan.android.jobenterprise.view.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CommonFairFragment_ViewBinding implements Unbinder {
  private CommonFairFragment target;

  private View viewIvApply;

  @UiThread
  public CommonFairFragment_ViewBinding(final CommonFairFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // iv_apply is both a field and a click target, so the view is also kept here to detach its
    // listener in unbind.
    view = Utils.findRequiredView(source, R.id.iv_apply, "field 'ivApply' and method 'apply'");
    target.ivApply = Utils.castView(view, R.id.iv_apply, "field 'ivApply'", ImageView.class);
    viewIvApply = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling apply().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.apply();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonFairFragment target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
    target.ivApply = null;

    // Removing the listener drops its reference to the fragment.
    viewIvApply.setOnClickListener(null);
    viewIvApply = null;
  }
}
