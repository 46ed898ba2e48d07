/*
 * Binds a SelectMultiPostActivity to its layout: the constructor looks up the title, toolbar, list
 * and refresh layout under the root view and attaches a click listener to the confirm button that
 * calls confirm. unbind clears those fields and the button's listener, and it may run only once,
 * since a second call throws.
 */
package com.torvivan.android.jobenterprise.view.fair;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SelectMultiPostActivity_ViewBinding implements Unbinder {
  private SelectMultiPostActivity target;

  /**
   * Kept so unbind can detach the click listener from the button it was set on.
   */
  private View confirmView;

  @UiThread
  public SelectMultiPostActivity_ViewBinding(SelectMultiPostActivity target) {
    // Uses the window's decor view as root, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectMultiPostActivity_ViewBinding(final SelectMultiPostActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'confirm'");
    confirmView = view;
    // DebouncingOnClickListener is used so that rapid repeated taps do not call confirm several
    // times in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
  }

  @Override
  @android.support.annotation.CallSuper
  public void unbind() {
    SelectMultiPostActivity target = this.target;
    // A null target means bindings were already cleared, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.recyclerview = null;
    target.refreshLayout = null;

    // Removing the listener drops the button's reference to the anonymous class, which holds the
    // activity.
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
