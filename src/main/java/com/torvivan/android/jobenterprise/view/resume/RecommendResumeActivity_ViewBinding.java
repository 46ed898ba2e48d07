/*
 * Binds the title, toolbar and drop-down menu of RecommendResumeActivity into the activity's
 * fields, and clears them again in unbind, which may be called only once.
 */
package com.torvivan.android.jobenterprise.view.resume;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.wiget.dropDownMenu.DropDownMenu;

public class RecommendResumeActivity_ViewBinding implements Unbinder {
  private RecommendResumeActivity target;

  @UiThread
  public RecommendResumeActivity_ViewBinding(RecommendResumeActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendResumeActivity_ViewBinding(RecommendResumeActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendResumeActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only these three fields are bound here; the activity assigns its list and refresh views
    // itself.
    target.tvTitle = null;
    target.toolbar = null;
    target.dropDownMenu = null;
  }
}
