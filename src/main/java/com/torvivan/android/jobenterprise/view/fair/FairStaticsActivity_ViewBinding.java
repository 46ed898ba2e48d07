/*
 * Binds FairStaticsActivity's single number field to the msn_number view under a root, failing
 * fast if the view is missing or of another type. unbind clears the field and the target, and a
 * second call throws.
 */
package com.torvivan.android.jobenterprise.view.fair;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.wiget.scrollNum.NumberRunningTextView;

public class FairStaticsActivity_ViewBinding implements Unbinder {
  private FairStaticsActivity target;

  @UiThread
  public FairStaticsActivity_ViewBinding(FairStaticsActivity activity) {
    // Uses the window's decor view as root, so the content view must already be set.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public FairStaticsActivity_ViewBinding(FairStaticsActivity target, View source) {
    this.target = target;

    target.msnNumber = Utils.findRequiredViewAsType(source, R.id.msn_number, "field 'msnNumber'", NumberRunningTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FairStaticsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.msnNumber = null;
  }
}
