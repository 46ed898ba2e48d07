/*
 * Binds FeedbackActivity's toolbar, title, add-feedback link, list and refresh layout by id, and
 * routes clicks on the link to addAdvice. unbind clears those fields and the click listener, and
 * throws if called a second time.
 */
package com.torvivan.android.jobenterprise.view.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torvivan.android.jobenterprise.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * Kept so unbind can detach the click listener after the activity's own field has been cleared.
   */
  private View viewAddFeedback;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_add_feedback, "field 'tvAddFeedback' and method 'addAdvice'");
    target.tvAddFeedback = Utils.castView(view, R.id.tv_add_feedback, "field 'tvAddFeedback'", TextView.class);
    viewAddFeedback = view;
    // The debouncing listener drops a rapid second tap, so MyAdviceActivity is started once per
    // quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addAdvice();
      }
    });
    // A required lookup fails at bind time, naming the field, if the layout lacks the id or the
    // view has another type.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so a repeated unbind hits the check above and throws.
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.tvAddFeedback = null;
    target.recyclerview = null;
    target.refreshLayout = null;

    viewAddFeedback.setOnClickListener(null);
    viewAddFeedback = null;
  }
}
