/*
 * Attaches FaceDeliveryActivity's annotated fields to the views in its layout and connects the
 * switch, the start button and the choose-fair label to openSwitch, start and chooseFair. Each
 * lookup throws if its id is missing or the view has another type, so the layout and the fields
 * must match. The views that carry listeners are kept in separate fields so unbind can detach
 * those listeners after clearing the activity's fields.
 */
package com.torvivan.android.jobenterprise.view.employ;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;

/**
 * Binds the views, the password switch and the choose-fair and start clicks for
 * FaceDeliveryActivity. unbind clears them and may run only once.
 */
public class FaceDeliveryActivity_ViewBinding implements Unbinder {
  private FaceDeliveryActivity target;

  /**
   * Kept so that unbind can remove the checked-change listener.
   */
  private View tbSwitchView;

  /**
   * Kept so that unbind can remove the start click listener.
   */
  private View btStartView;

  /**
   * Kept so that unbind can remove the choose-fair click listener.
   */
  private View tvChooseFairView;

  /**
   * Uses the window's decor view as the search root.
   */
  @UiThread
  public FaceDeliveryActivity_ViewBinding(FaceDeliveryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaceDeliveryActivity_ViewBinding(final FaceDeliveryActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tb_switch, "field 'tbSwitch' and method 'openSwitch'");
    target.tbSwitch = Utils.castView(view, R.id.tb_switch, "field 'tbSwitch'", ToggleButton.class);
    tbSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.openSwitch(buttonView, isChecked);
      }
    });
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.etExitPwd = Utils.findRequiredViewAsType(source, R.id.et_exit_pwd, "field 'etExitPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_start, "field 'btStart' and method 'start'");
    target.btStart = Utils.castView(view, R.id.bt_start, "field 'btStart'", Button.class);
    btStartView = view;
    // Debounced, so a rapid second tap does not run start twice and launch two scans.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.start();
      }
    });
    target.llFairInfo = Utils.findRequiredViewAsType(source, R.id.ll_fair_info, "field 'llFairInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_choose_fair, "field 'tvChooseFair' and method 'chooseFair'");
    target.tvChooseFair = Utils.castView(view, R.id.tv_choose_fair, "field 'tvChooseFair'", TextView.class);
    tvChooseFairView = view;
    // Also debounced, which keeps a double tap from opening two fair choosers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.chooseFair();
      }
    });
    target.tvFairTitle = Utils.findRequiredViewAsType(source, R.id.tv_fair_title, "field 'tvFairTitle'", TextView.class);
    target.tvFairAddr = Utils.findRequiredViewAsType(source, R.id.tv_fair_addr, "field 'tvFairAddr'", TextView.class);
    target.tvFairTime = Utils.findRequiredViewAsType(source, R.id.tv_fair_time, "field 'tvFairTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FaceDeliveryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.tbSwitch = null;
    target.divider = null;
    target.etExitPwd = null;
    target.btStart = null;
    target.llFairInfo = null;
    target.tvChooseFair = null;
    target.tvFairTitle = null;
    target.tvFairAddr = null;
    target.tvFairTime = null;

    ((CompoundButton) tbSwitchView).setOnCheckedChangeListener(null);
    tbSwitchView = null;
    // Removing the listeners stops these views from calling into the released activity.
    btStartView.setOnClickListener(null);
    btStartView = null;
    tvChooseFairView.setOnClickListener(null);
    tvChooseFairView = null;
  }
}
