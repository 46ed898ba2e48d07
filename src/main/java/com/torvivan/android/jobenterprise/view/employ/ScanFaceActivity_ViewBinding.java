/*
 * Binds ScanFaceActivity's container, tip text, title and toolbar fields to views found by id, and
 * sets them back to null on unbind.
 */
package com.torvivan.android.jobenterprise.view.employ;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;

public class ScanFaceActivity_ViewBinding implements Unbinder {
  private ScanFaceActivity target;

  @UiThread
  public ScanFaceActivity_ViewBinding(ScanFaceActivity target) {
    // Uses the activity window's decor view as the root that all the lookups search under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanFaceActivity_ViewBinding(ScanFaceActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, naming the field in
    // the message.
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.tvFaceTips = Utils.findRequiredViewAsType(source, R.id.tv_face_tips, "field 'tvFaceTips'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanFaceActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContainer = null;
    target.tvFaceTips = null;
    target.tvTitle = null;
    target.toolbar = null;
  }
}
