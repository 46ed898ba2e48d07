/*
 * Fills MonthSwitchTextView's fields from the platform ids icon1, icon2 and text1, checking each
 * view's type. Clicks on both icons are forwarded to target.onClick. If a required view is missing
 * or has the wrong type, the constructor throws. unbind clears the fields and detaches the
 * listeners, and a second unbind throws.
 */
package com.torvivan.android.jobenterprise.wiget.calendar.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MonthSwitchTextView_ViewBinding implements Unbinder {
  private MonthSwitchTextView target;

  /**
   * Kept so unbind can remove the click listener later.
   */
  private View iconLeftView;

  private View iconRightView;

  @UiThread
  public MonthSwitchTextView_ViewBinding(MonthSwitchTextView target) {
    this(target, target);
  }

  @UiThread
  public MonthSwitchTextView_ViewBinding(final MonthSwitchTextView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, android.R.id.icon1, "field 'mIconLeft' and method 'onClick'");
    target.mIconLeft = Utils.castView(view, android.R.id.icon1, "field 'mIconLeft'", ForegroundImageView.class);
    iconLeftView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been reset, so rapid taps trigger onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, android.R.id.icon2, "field 'mIconRight' and method 'onClick'");
    target.mIconRight = Utils.castView(view, android.R.id.icon2, "field 'mIconRight'", ForegroundImageView.class);
    iconRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTextTitle = Utils.findRequiredViewAsType(source, android.R.id.text1, "field 'mTextTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthSwitchTextView target = this.target;
    // The target is cleared first, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIconLeft = null;
    target.mIconRight = null;
    target.mTextTitle = null;

    iconLeftView.setOnClickListener(null);
    iconLeftView = null;
    iconRightView.setOnClickListener(null);
    iconRightView = null;
  }
}
