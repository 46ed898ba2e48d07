/*
 * Connects FavResumeFragment's three view fields to the views in its inflated layout and clears
 * them again later. The constructor looks up each view by id and expected type, and fails if a
 * view is missing. unbind nulls the fields and the stored target, so calling it twice throws
 * IllegalStateException.
 */
package com.torvivan.android.jobenterprise.view.resume.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FavResumeFragment_ViewBinding implements Unbinder {
  private FavResumeFragment target;

  @UiThread
  public FavResumeFragment_ViewBinding(FavResumeFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavResumeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing target first is what makes the null check above catch a repeated unbind.
    this.target = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.llContainer = null;
  }
}
