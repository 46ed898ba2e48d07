/*
 * Binds DiscoveryFragment's refresh layout, recycler view and toolbar from the given root view and
 * sends clicks on the search area to goSearchPage(). unbind clears those references and the
 * listener, and may run only once.
 */
package com.torvivan.android.jobenterprise.view.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DiscoveryFragment_ViewBinding implements Unbinder {
  private DiscoveryFragment target;

  private View viewRlSearch;

  @UiThread
  public DiscoveryFragment_ViewBinding(final DiscoveryFragment target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mainRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mainRecyclerView'", RecyclerView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // rl_search is bound only for its click, not to a field, so this binding keeps it to detach
    // the listener later.
    view = Utils.findRequiredView(source, R.id.rl_search, "method 'goSearchPage'");
    viewRlSearch = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling goSearchPage().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goSearchPage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoveryFragment target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mainRecyclerView = null;
    target.mToolbar = null;

    // Removing the listener drops its reference to the fragment.
    viewRlSearch.setOnClickListener(null);
    viewRlSearch = null;
  }
}
