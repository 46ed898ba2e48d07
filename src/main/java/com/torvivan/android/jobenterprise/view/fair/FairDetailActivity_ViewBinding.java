/*
 * Binds thirty-four fields of FairDetailActivity to views in its layout and routes clicks on the
 * apply area to onViewClicked. The views must already be in the window when the constructor runs,
 * since each lookup throws when a view is absent or of the wrong type. unbind nulls every field,
 * removes the click listener and can be called only once.
 */
package com.torvivan.android.jobenterprise.view.fair;

import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.wiget.CountDownTextView;
import com.torvivan.android.jobenterprise.wiget.tabIndicator.MagicIndicator;

public class FairDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; a null value means the bindings are gone.
   */
  private FairDetailActivity target;

  /**
   * Only the apply area gets a listener, so it is the one view kept for unbind.
   */
  private View layoutApplyView;

  @UiThread
  public FairDetailActivity_ViewBinding(FairDetailActivity target) {
    // Using the decor view as the search root covers the whole window, toolbar included.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FairDetailActivity_ViewBinding(final FairDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup checks both presence and type; the quoted text is what the error message names
    // if the check fails.
    target.tvFamousFairName = Utils.findRequiredViewAsType(source, R.id.tv_famous_fair_name, "field 'tvFamousFairName'", TextView.class);
    target.tvFamousFairTime = Utils.findRequiredViewAsType(source, R.id.tv_famous_fair_time, "field 'tvFamousFairTime'", TextView.class);
    target.ivSchoolLogo = Utils.findRequiredViewAsType(source, R.id.iv_school_logo, "field 'ivSchoolLogo'", ImageView.class);
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    target.llTagContainer = Utils.findRequiredViewAsType(source, R.id.ll_tag_container, "field 'llTagContainer'", LinearLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivFairLogo = Utils.findRequiredViewAsType(source, R.id.iv_fair_logo, "field 'ivFairLogo'", ImageView.class);
    target.tvFairTitle = Utils.findRequiredViewAsType(source, R.id.tv_fair_title, "field 'tvFairTitle'", TextView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    // Found once as a plain View, so the same object serves both the field cast and the listener.
    view = Utils.findRequiredView(source, R.id.layout_apply, "field 'layoutApply' and method 'onViewClicked'");
    target.layoutApply = Utils.castView(view, R.id.layout_apply, "field 'layoutApply'", LinearLayout.class);
    layoutApplyView = view;
    // The debouncing listener drops further clicks on any such listener until the current one has
    // been handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on the views are only bound. tvApply sits inside the clickable area but has no
    // listener of its own.
    target.tvApply = Utils.findRequiredViewAsType(source, R.id.tvApply, "field 'tvApply'", TextView.class);
    // Bound as the custom CountDownTextView type, so the layout must declare that class for this
    // id.
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tvCountDown, "field 'tvCountDown'", CountDownTextView.class);
    target.llButtonContainer = Utils.findRequiredViewAsType(source, R.id.ll_button_container, "field 'llButtonContainer'", LinearLayout.class);
    target.tvFairSchool = Utils.findRequiredViewAsType(source, R.id.tv_fair_school, "field 'tvFairSchool'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.tvFairTime = Utils.findRequiredViewAsType(source, R.id.tv_fair_time, "field 'tvFairTime'", TextView.class);
    // The layout id is ll_networktime while the field is llNetworkTime; both names must stay as
    // written.
    target.llNetworkTime = Utils.findRequiredViewAsType(source, R.id.ll_networktime, "field 'llNetworkTime'", LinearLayout.class);
    target.tvFairNetworkTime = Utils.findRequiredViewAsType(source, R.id.tv_fair_network_time, "field 'tvFairNetworkTime'", TextView.class);
    target.tvFairIndustry = Utils.findRequiredViewAsType(source, R.id.tv_fair_industry, "field 'tvFairIndustry'", TextView.class);
    target.tvFairAddr = Utils.findRequiredViewAsType(source, R.id.tv_fair_addr, "field 'tvFairAddr'", TextView.class);
    target.tvSignState = Utils.findRequiredViewAsType(source, R.id.tvSignState, "field 'tvSignState'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.tvNetWorkState = Utils.findRequiredViewAsType(source, R.id.tvNetWorkState, "field 'tvNetWorkState'", TextView.class);
    target.tvSponsor = Utils.findRequiredViewAsType(source, R.id.tv_sponsor, "field 'tvSponsor'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvContactMan = Utils.findRequiredViewAsType(source, R.id.tv_contact_man, "field 'tvContactMan'", TextView.class);
    target.tvMarkDate = Utils.findRequiredViewAsType(source, R.id.tv_mark_date, "field 'tvMarkDate'", TextView.class);
    target.tvPositionTag = Utils.findRequiredViewAsType(source, R.id.tvPositionTag, "field 'tvPositionTag'", TextView.class);
    // btnGoSign is bound as a TextView and gets no click listener here.
    target.btnGoSign = Utils.findRequiredViewAsType(source, R.id.btn_go_sign, "field 'btnGoSign'", TextView.class);
    target.tvSignTime = Utils.findRequiredViewAsType(source, R.id.tv_sign_time, "field 'tvSignTime'", TextView.class);
  }

  @Override
  @android.support.annotation.CallSuper
  public void unbind() {
    FairDetailActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes any later unbind call fail at the check above.
    this.target = null;

    // Every field set in the constructor is nulled, so the activity holds no views after unbind.
    target.tvFamousFairName = null;
    target.tvFamousFairTime = null;
    target.ivSchoolLogo = null;
    target.rlBg = null;
    target.llTagContainer = null;
    target.llContainer = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.ivFairLogo = null;
    target.tvFairTitle = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.coordinatorLayout = null;
    target.layoutApply = null;
    target.tvApply = null;
    target.tvCountDown = null;
    target.llButtonContainer = null;
    target.tvFairSchool = null;
    target.llTime = null;
    target.tvFairTime = null;
    target.llNetworkTime = null;
    target.tvFairNetworkTime = null;
    target.tvFairIndustry = null;
    target.tvFairAddr = null;
    target.tvSignState = null;
    target.tvState = null;
    target.tvNetWorkState = null;
    target.tvSponsor = null;
    target.tvMobile = null;
    target.tvContactMan = null;
    target.tvMarkDate = null;
    target.tvPositionTag = null;
    target.btnGoSign = null;
    target.tvSignTime = null;

    // The listener is removed from the stored view; otherwise the view would keep calling
    // onViewClicked on the captured activity.
    layoutApplyView.setOnClickListener(null);
    layoutApplyView = null;
  }
}
