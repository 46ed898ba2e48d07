/*
 * Connects three of OutstandingStuActivity's fields to views in its layout and clears them on
 * unbind; the list and refresh layout are not bound here.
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

public class OutstandingStuActivity_ViewBinding implements Unbinder {
  private OutstandingStuActivity target;

  @UiThread
  public OutstandingStuActivity_ViewBinding(OutstandingStuActivity target) {
    // The window's decor view is the root searched when only the activity is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutstandingStuActivity_ViewBinding(OutstandingStuActivity target, View source) {
    this.target = target;

    // A missing id or a wrong view type throws at once, and the exception names the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutstandingStuActivity target = this.target;
    // Clearing target first makes a repeated unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.dropDownMenu = null;
  }
}
