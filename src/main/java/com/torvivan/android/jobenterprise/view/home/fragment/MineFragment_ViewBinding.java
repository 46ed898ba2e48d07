/*
 * Connects MineFragment to its inflated layout. The constructor looks up each required view under
 * source, stores it in the fragment's fields, and attaches debounced click listeners that forward
 * to fragment methods. The private view fields keep the clicked views so that unbind can later
 * detach their listeners. unbind nulls this.target first, clears every fragment field, then
 * removes each listener, and a second call throws. Construction must happen on the UI thread after
 * the layout exists, because a missing or wrongly typed view id makes the lookup throw.
 */
package com.torvivan.android.jobenterprise.view.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.wiget.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as released.
   */
  private MineFragment target;

  /**
   * Each view field like this one holds a view that got a click listener here, and is kept only so
   * unbind can remove that listener.
   */
  private View viewFlMsg;

  private View viewIvQrcode;

  private View viewCivCompanyLogo;

  private View viewIvVerify;

  private View viewTvHuntingJob;

  private View viewTvFavCount;

  private View viewTvFansCount;

  private View viewTvItem01;

  private View viewTvItem02;

  private View viewTvItem03;

  private View viewTvItem04;

  private View viewTvItem05;

  private View viewTvItem06;

  private View viewTvItem07;

  private View viewIvRemove;

  private View viewTvGoComplete;

  /**
   * Lookups run in a fixed order and stop at the first failure. Butter Knife's required-view
   * helpers throw IllegalStateException when an id is absent or the view has a different type, and
   * the message names the field or method from the description string.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // Views with no click handler are looked up and cast in one step.
    target.ivMsgPoint = Utils.findRequiredViewAsType(source, R.id.iv_msg_point, "field 'ivMsgPoint'", ImageView.class);
    // A view that is both a field and a click target is fetched once as a plain View and then cast
    // for the field. The same instance is kept for listener cleanup.
    view = Utils.findRequiredView(source, R.id.fl_msg, "field 'flMsg' and method 'viewMessage'");
    target.flMsg = Utils.castView(view, R.id.fl_msg, "field 'flMsg'", FrameLayout.class);
    viewFlMsg = view;
    // Each listener captures the constructor's target parameter, not this.target, so clearing the
    // field in unbind does not stop clicks; only removing the listener does.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qrcode, "field 'ivQrcode' and method 'previewQrcode'");
    target.ivQrcode = Utils.castView(view, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    viewIvQrcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.previewQrcode();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.civ_company_logo, "field 'civCompanyLogo' and method 'changeLogo'");
    target.civCompanyLogo = Utils.castView(view, R.id.civ_company_logo, "field 'civCompanyLogo'", CircleImageView.class);
    viewCivCompanyLogo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeLogo();
      }
    });
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_verify, "field 'ivVerify' and method 'notVerifyAction'");
    target.ivVerify = Utils.castView(view, R.id.iv_verify, "field 'ivVerify'", ImageView.class);
    viewIvVerify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.notVerifyAction();
      }
    });
    // Ten views route to the same onItemClick: this one, the two counters and the seven items.
    // Each passes the clicked view, so the fragment must tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.tv_hunting_job, "field 'tvHuntingJob' and method 'onItemClick'");
    target.tvHuntingJob = Utils.castView(view, R.id.tv_hunting_job, "field 'tvHuntingJob'", TextView.class);
    viewTvHuntingJob = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fav_count, "field 'tvFavCount' and method 'onItemClick'");
    target.tvFavCount = Utils.castView(view, R.id.tv_fav_count, "field 'tvFavCount'", TextView.class);
    viewTvFavCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fans_count, "field 'tvFansCount' and method 'onItemClick'");
    target.tvFansCount = Utils.castView(view, R.id.tv_fans_count, "field 'tvFansCount'", TextView.class);
    viewTvFansCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick(v);
      }
    });
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.flNotVerify = Utils.findRequiredViewAsType(source, R.id.fl_not_verify, "field 'flNotVerify'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_item_01, "field 'tvItem01' and method 'onItemClick'");
    target.tvItem01 = Utils.castView(view, R.id.tv_item_01, "field 'tvItem01'", TextView.class);
    viewTvItem01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_item_02, "field 'tvItem02' and method 'onItemClick'");
    target.tvItem02 = Utils.castView(view, R.id.tv_item_02, "field 'tvItem02'", TextView.class);
    viewTvItem02 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_item_03, "field 'tvItem03' and method 'onItemClick'");
    target.tvItem03 = Utils.castView(view, R.id.tv_item_03, "field 'tvItem03'", TextView.class);
    viewTvItem03 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_item_04, "field 'tvItem04' and method 'onItemClick'");
    target.tvItem04 = Utils.castView(view, R.id.tv_item_04, "field 'tvItem04'", TextView.class);
    viewTvItem04 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_item_05, "field 'tvItem05' and method 'onItemClick'");
    target.tvItem05 = Utils.castView(view, R.id.tv_item_05, "field 'tvItem05'", TextView.class);
    viewTvItem05 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_item_06, "field 'tvItem06' and method 'onItemClick'");
    target.tvItem06 = Utils.castView(view, R.id.tv_item_06, "field 'tvItem06'", TextView.class);
    viewTvItem06 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_item_07, "field 'tvItem07' and method 'onItemClick'");
    target.tvItem07 = Utils.castView(view, R.id.tv_item_07, "field 'tvItem07'", TextView.class);
    viewTvItem07 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick(v);
      }
    });
    target.ivNewFans = Utils.findRequiredViewAsType(source, R.id.iv_new_fans, "field 'ivNewFans'", ImageView.class);
    // This view and the next one have no fragment field, only a click handler. unbind clears their
    // listeners but has no fragment field to null.
    view = Utils.findRequiredView(source, R.id.iv_remove, "method 'removeTip'");
    viewIvRemove = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.removeTip();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_complete, "method 'goComplete'");
    viewTvGoComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goComplete();
      }
    });
  }

  /**
   * Copies target into a local and nulls the field before any cleanup, so a repeated call hits the
   * check and throws "Bindings already cleared." instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the fragment's references lets the views be released once the fragment's view is
    // gone; the fragment must not use these fields after unbind.
    target.ivMsgPoint = null;
    target.flMsg = null;
    target.ivQrcode = null;
    target.toolbar = null;
    target.civCompanyLogo = null;
    target.tvCompanyName = null;
    target.ivVerify = null;
    target.tvHuntingJob = null;
    target.tvFavCount = null;
    target.tvFansCount = null;
    target.llContainer = null;
    target.flNotVerify = null;
    target.tvItem01 = null;
    target.tvItem02 = null;
    target.tvItem03 = null;
    target.tvItem04 = null;
    target.tvItem05 = null;
    target.tvItem06 = null;
    target.tvItem07 = null;
    target.ivNewFans = null;

    // Removing each listener breaks the link from the view to its anonymous listener, and through
    // it to the fragment. The view fields are nulled right after, so this cleanup can also run
    // only once.
    viewFlMsg.setOnClickListener(null);
    viewFlMsg = null;
    viewIvQrcode.setOnClickListener(null);
    viewIvQrcode = null;
    viewCivCompanyLogo.setOnClickListener(null);
    viewCivCompanyLogo = null;
    viewIvVerify.setOnClickListener(null);
    viewIvVerify = null;
    viewTvHuntingJob.setOnClickListener(null);
    viewTvHuntingJob = null;
    viewTvFavCount.setOnClickListener(null);
    viewTvFavCount = null;
    viewTvFansCount.setOnClickListener(null);
    viewTvFansCount = null;
    viewTvItem01.setOnClickListener(null);
    viewTvItem01 = null;
    viewTvItem02.setOnClickListener(null);
    viewTvItem02 = null;
    viewTvItem03.setOnClickListener(null);
    viewTvItem03 = null;
    viewTvItem04.setOnClickListener(null);
    viewTvItem04 = null;
    viewTvItem05.setOnClickListener(null);
    viewTvItem05 = null;
    viewTvItem06.setOnClickListener(null);
    viewTvItem06 = null;
    viewTvItem07.setOnClickListener(null);
    viewTvItem07 = null;
    viewIvRemove.setOnClickListener(null);
    viewIvRemove = null;
    viewTvGoComplete.setOnClickListener(null);
    viewTvGoComplete = null;
  }
}
