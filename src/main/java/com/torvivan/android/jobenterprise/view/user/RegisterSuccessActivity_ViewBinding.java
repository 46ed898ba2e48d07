/*
 * Connects the two buttons of RegisterSuccessActivity's layout to goHome and completeInfo through
 * debouncing click listeners, and keeps each view so unbind can remove its listener. Neither
 * button is stored in the activity, so unbind only clears listeners. Calling unbind a second time
 * throws, because target is already null by then.
 */
package com.torvivan.android.jobenterprise.view.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;

public class RegisterSuccessActivity_ViewBinding implements Unbinder {
  private RegisterSuccessActivity target;

  private View goHomeView;

  private View completeInfoView;

  /**
   * Uses the window's decor view as the search root, so both button ids must be present in the
   * inflated layout.
   */
  @UiThread
  public RegisterSuccessActivity_ViewBinding(RegisterSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterSuccessActivity_ViewBinding(final RegisterSuccessActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description appears in the failure message if the id is missing.
    view = Utils.findRequiredView(source, R.id.bt_go_home, "method 'goHome'");
    goHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goHome();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_complete_info, "method 'completeInfo'");
    completeInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.completeInfo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    goHomeView.setOnClickListener(null);
    goHomeView = null;
    completeInfoView.setOnClickListener(null);
    completeInfoView = null;
  }
}
