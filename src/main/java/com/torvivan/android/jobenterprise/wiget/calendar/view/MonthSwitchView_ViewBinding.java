/*
 * Fills MonthSwitchView's two fields from the platform ids text2 and content, checking each view's
 * type and throwing if one is missing. unbind sets both fields back to null, and a second unbind
 * throws.
 */
package com.torvivan.android.jobenterprise.wiget.calendar.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MonthSwitchView_ViewBinding implements Unbinder {
  private MonthSwitchView target;

  @UiThread
  public MonthSwitchView_ViewBinding(MonthSwitchView target) {
    // Uses the view as its own search root, so lookups cover its inflated children.
    this(target, target);
  }

  @UiThread
  public MonthSwitchView_ViewBinding(MonthSwitchView target, View source) {
    this.target = target;

    target.mSwitchText = Utils.findRequiredViewAsType(source, android.R.id.text2, "field 'mSwitchText'", MonthSwitchTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, android.R.id.content, "field 'mRecyclerView'", MonthRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthSwitchView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwitchText = null;
    target.mRecyclerView = null;
  }
}
