/*
 * Connects AddWayActivity's four view fields and its add button's click handler to the layout, and
 * undoes both in unbind.
 */
package com.torvivan.android.jobenterprise.view.post.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;

public class AddWayActivity_ViewBinding implements Unbinder {
  private AddWayActivity target;

  /**
   * Kept only so unbind can remove the add button's listener.
   */
  private View addView;

  @UiThread
  public AddWayActivity_ViewBinding(AddWayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddWayActivity_ViewBinding(final AddWayActivity target, View source) {
    this.target = target;

    // Each lookup is required; a missing id or a mismatched type ends construction with an
    // exception naming the field.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mGvList = Utils.findRequiredViewAsType(source, R.id.gv_list, "field 'mGvList'", GridView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    View view;
    // The add button has no activity field; it only forwards debounced clicks to addWayClick.
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'addWayClick'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.addWayClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddWayActivity target = this.target;
    // A second unbind finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mGvList = null;
    target.mRvList = null;
    target.mTvName = null;

    addView.setOnClickListener(null);
    addView = null;
  }
}
