/*
 * Binds the views of an InviteDeliveryFragment from its root view and routes clicks to the
 * fragment, then undoes all of it on unbind. The constructor fills the fragment's view fields and
 * attaches click listeners to the filter and apply frames. Both frames forward to the single
 * onViewClicked handler, which tells them apart by the view passed in. unbind must come after
 * construction and only once, because a second call finds target null and throws.
 */
package com.torvivan.android.jobenterprise.view.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class InviteDeliveryFragment_ViewBinding implements Unbinder {
  private InviteDeliveryFragment target;

  /**
   * The listened-to views are held here so unbind can detach their listeners after the fragment
   * fields are nulled.
   */
  private View viewFlDropFilter;

  private View viewFlDropApply;

  @UiThread
  public InviteDeliveryFragment_ViewBinding(final InviteDeliveryFragment target, View source) {
    this.target = target;

    View view;
    target.tvDropApply = Utils.findRequiredViewAsType(source, R.id.tvDropApply, "field 'tvDropApply'", TextView.class);
    target.tvDropFilter = Utils.findRequiredViewAsType(source, R.id.tvDropFilter, "field 'tvDropFilter'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // One lookup serves both the field cast and the click wiring; Butter Knife reports the
    // description string if the view is missing.
    view = Utils.findRequiredView(source, R.id.flDropFilter, "field 'flDropFilter' and method 'onViewClicked'");
    target.flDropFilter = Utils.castView(view, R.id.flDropFilter, "field 'flDropFilter'", FrameLayout.class);
    viewFlDropFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // The apply frame has no field on the fragment and is found only to attach its click listener.
    view = Utils.findRequiredView(source, R.id.flDropApply, "method 'onViewClicked'");
    viewFlDropApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteDeliveryFragment target = this.target;
    // target doubles as the bound flag: null means bindings were cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDropApply = null;
    target.tvDropFilter = null;
    target.recyclerview = null;
    target.refreshLayout = null;
    target.flDropFilter = null;

    viewFlDropFilter.setOnClickListener(null);
    viewFlDropFilter = null;
    viewFlDropApply.setOnClickListener(null);
    viewFlDropApply = null;
  }
}
