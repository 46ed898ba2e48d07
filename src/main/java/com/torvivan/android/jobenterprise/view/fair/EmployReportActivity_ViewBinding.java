/*
 * Fills EmployReportActivity's title and toolbar fields from its layout and clears them again in
 * unbind. Only two views are bound, and no listeners are attached.
 */
package com.torvivan.android.jobenterprise.view.fair;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;

public class EmployReportActivity_ViewBinding implements Unbinder {
  private EmployReportActivity target;

  @UiThread
  public EmployReportActivity_ViewBinding(EmployReportActivity target) {
    // Searches from the window's decor view, so the whole window is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmployReportActivity_ViewBinding(EmployReportActivity target, View source) {
    this.target = target;

    // Throws if either view is missing or is of another type; the quoted text names the field in
    // the error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @android.support.annotation.CallSuper
  public void unbind() {
    EmployReportActivity target = this.target;
    // Calling unbind a second time throws here, because target was cleared the first time.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
  }
}
