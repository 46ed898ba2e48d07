/*
 * Fills FairGroupFragment's four view fields and wires the search icon's click to search(). unbind
 * undoes both by clearing the fields and removing the listener. The click goes through
 * ButterKnife's DebouncingOnClickListener, which drops rapid repeat clicks, so one burst of taps
 * starts the search screen at most once per debounce window.
 */
package com.torvivan.android.jobenterprise.view.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.wiget.tabIndicator.MagicIndicator;

public class FairGroupFragment_ViewBinding implements Unbinder {
  private FairGroupFragment target;

  /**
   * Kept so that unbind can detach the click listener, whose anonymous class holds a reference to
   * target.
   */
  private View searchClickView;

  @UiThread
  public FairGroupFragment_ViewBinding(final FairGroupFragment target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    // One lookup serves both the field and the click binding, so the failure message names both.
    View view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'search'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    searchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.search();
      }
    });
    target.mFlag = Utils.findRequiredView(source, R.id.view_flag, "field 'mFlag'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FairGroupFragment target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.magicIndicator = null;
    target.ivSearch = null;
    target.mFlag = null;

    // Removing the listener stops the icon view from keeping the fragment reachable after unbind.
    searchClickView.setOnClickListener(null);
    searchClickView = null;
  }
}
