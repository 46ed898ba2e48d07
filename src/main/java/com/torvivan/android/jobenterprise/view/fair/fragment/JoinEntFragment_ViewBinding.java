/*
 * Binds a JoinEntFragment's list, refresh layout, container and total text from the given root
 * view into its fields. unbind nulls them and may run only once. It has no listeners to remove,
 * and the caller must supply the fragment's inflated view as the root.
 */
package com.torvivan.android.jobenterprise.view.fair.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class JoinEntFragment_ViewBinding implements Unbinder {
  private JoinEntFragment target;

  @UiThread
  public JoinEntFragment_ViewBinding(JoinEntFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the requested type.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinEntFragment target = this.target;
    // A null target means unbind already ran, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
    target.llContainer = null;
    target.tvTotal = null;
  }
}
