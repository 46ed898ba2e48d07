/*
 * Attaches DeliverDetailActivity's annotated fields to views in its layout and routes clicks on
 * bt_exit to exit(); unbind undoes this once. The one-argument constructor searches the window's
 * decor view, and the two-argument one searches any given root. Each lookup throws if the id is
 * missing or the view has the wrong type, so the layout and the fields must match.
 */
package com.torvivan.android.jobenterprise.view.employ;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.wiget.CircleImageView;

public class DeliverDetailActivity_ViewBinding implements Unbinder {
  private DeliverDetailActivity target;

  /**
   * Kept so that unbind can detach the click listener after the field is cleared.
   */
  private View btExitView;

  @UiThread
  public DeliverDetailActivity_ViewBinding(DeliverDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliverDetailActivity_ViewBinding(final DeliverDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tlTabLayout = Utils.findRequiredViewAsType(source, R.id.tl_tab_layout, "field 'tlTabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvJobState = Utils.findRequiredViewAsType(source, R.id.tv_job_state, "field 'tvJobState'", TextView.class);
    target.tvDeliverCountToday = Utils.findRequiredViewAsType(source, R.id.tv_deliver_count_today, "field 'tvDeliverCountToday'", TextView.class);
    target.tvExitTips = Utils.findRequiredViewAsType(source, R.id.tv_exit_tips, "field 'tvExitTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_exit, "field 'btExit' and method 'exit'");
    target.btExit = Utils.castView(view, R.id.bt_exit, "field 'btExit'", Button.class);
    btExitView = view;
    // The debouncing listener ignores a rapid repeat click, so a double tap does not open the exit
    // dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.exit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliverDetailActivity target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlTabLayout = null;
    target.viewPager = null;
    target.ivLogo = null;
    target.tvUserName = null;
    target.tvJobState = null;
    target.tvDeliverCountToday = null;
    target.tvExitTips = null;
    target.btExit = null;

    btExitView.setOnClickListener(null);
    btExitView = null;
  }
}
