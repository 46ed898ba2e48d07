/*
 * Binds the activity's title, toolbar, drop-down menu, arrange button and its container into its
 * fields by view id, and routes taps on the arrange button to arrangeInterview. unbind reverses
 * this by nulling those fields and dropping the click listener, and it refuses to run twice.
 */
package com.torvivan.android.jobenterprise.view.resume;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.wiget.dropDownMenu.DropDownMenu;

public class ResumeBelowJobActivity_ViewBinding implements Unbinder {
  private ResumeBelowJobActivity target;

  private View btArrangeView;

  @UiThread
  public ResumeBelowJobActivity_ViewBinding(ResumeBelowJobActivity target) {
    // Views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResumeBelowJobActivity_ViewBinding(final ResumeBelowJobActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.dropDownMenu = Utils.findRequiredViewAsType(source, R.id.dropDownMenu, "field 'dropDownMenu'", DropDownMenu.class);
    // Each required lookup fails with the quoted field description when the id is missing or of
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.bt_arrange, "field 'btArrange' and method 'arrangeInterview'");
    target.btArrange = Utils.castView(view, R.id.bt_arrange, "field 'btArrange'", Button.class);
    btArrangeView = view;
    // The debouncing listener drops rapid repeat taps, so arrangeInterview is not run twice in a
    // row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.arrangeInterview();
      }
    });
    target.flArrange = Utils.findRequiredViewAsType(source, R.id.fl_arrange, "field 'flArrange'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResumeBelowJobActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.dropDownMenu = null;
    target.btArrange = null;
    target.flArrange = null;

    // Removing the listener releases its reference to the activity.
    btArrangeView.setOnClickListener(null);
    btArrangeView = null;
  }
}
