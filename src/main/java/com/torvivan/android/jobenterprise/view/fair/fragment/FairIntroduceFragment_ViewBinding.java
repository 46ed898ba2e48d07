/*
 * Binds a FairIntroduceFragment's logo image, expandable text and photo grid from the given root
 * view into its fields. unbind nulls them and may run only once. Only the constructor that takes
 * an explicit root view exists, so the caller must pass the fragment's inflated view.
 */
package com.torvivan.android.jobenterprise.view.fair.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.wiget.expandableTextview.ExpandableTextView;

public class FairIntroduceFragment_ViewBinding implements Unbinder {
  private FairIntroduceFragment target;

  @UiThread
  public FairIntroduceFragment_ViewBinding(FairIntroduceFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.ivExhibitionLogo = Utils.findRequiredViewAsType(source, R.id.iv_exhibition_logo, "field 'ivExhibitionLogo'", ImageView.class);
    target.expandableTextView = Utils.findRequiredViewAsType(source, R.id.etv, "field 'expandableTextView'", ExpandableTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FairIntroduceFragment target = this.target;
    // A null target means bindings were already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivExhibitionLogo = null;
    target.expandableTextView = null;
    target.recyclerView = null;
  }
}
