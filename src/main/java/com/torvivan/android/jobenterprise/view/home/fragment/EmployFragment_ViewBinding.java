/*
 * Fills EmployFragment's three view fields from the inflated layout and clears them again on
 * unbind. Each lookup throws if its id is missing from the layout, and the typed lookups also
 * throw if the view has the wrong class.
 */
package com.torvivan.android.jobenterprise.view.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.wiget.tabIndicator.MagicIndicator;

public class EmployFragment_ViewBinding implements Unbinder {
  private EmployFragment target;

  @UiThread
  public EmployFragment_ViewBinding(EmployFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.mFlag = Utils.findRequiredView(source, R.id.view_flag, "field 'mFlag'");
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployFragment target = this.target;
    // A second unbind throws rather than doing nothing, because the first call already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.magicIndicator = null;
    target.mFlag = null;
  }
}
