/*
 * Binds PostManageFragment's seven display views and its pie chart to the layout, and routes
 * clicks on the view-more image to openManager through a debounced listener. unbind clears the
 * fragment fields and removes that one listener; a second call throws.
 */
package com.torvivan.android.jobenterprise.view.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;
import com.github.mikephil.charting.charts.PieChart;

public class PostManageFragment_ViewBinding implements Unbinder {
  private PostManageFragment target;

  /**
   * Kept only so unbind can remove the click listener this view received.
   */
  private View viewIvViewMore;

  @UiThread
  public PostManageFragment_ViewBinding(final PostManageFragment target, View source) {
    this.target = target;

    View view;
    target.tvTotalPost = Utils.findRequiredViewAsType(source, R.id.tv_total_post, "field 'tvTotalPost'", TextView.class);
    target.tvAddThisWeek = Utils.findRequiredViewAsType(source, R.id.tv_add_this_week, "field 'tvAddThisWeek'", TextView.class);
    target.tvValidateThisWeek = Utils.findRequiredViewAsType(source, R.id.tv_validate_this_week, "field 'tvValidateThisWeek'", TextView.class);
    // Fetched once as a plain View, then cast for the field and reused for the listener, so a
    // missing id or wrong type throws before any listener is set.
    view = Utils.findRequiredView(source, R.id.iv_view_more, "field 'ivViewMore' and method 'openManager'");
    target.ivViewMore = Utils.castView(view, R.id.iv_view_more, "field 'ivViewMore'", ImageView.class);
    viewIvViewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openManager();
      }
    });
    target.tvPublishingPost = Utils.findRequiredViewAsType(source, R.id.tv_publishing_post, "field 'tvPublishingPost'", TextView.class);
    target.tvWaitingPublish = Utils.findRequiredViewAsType(source, R.id.tv_waiting_publish, "field 'tvWaitingPublish'", TextView.class);
    target.tvHaveValidate = Utils.findRequiredViewAsType(source, R.id.tv_have_validate, "field 'tvHaveValidate'", TextView.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'mChart'", PieChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PostManageFragment target = this.target;
    // Because target is nulled before the cleanup, any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalPost = null;
    target.tvAddThisWeek = null;
    target.tvValidateThisWeek = null;
    target.ivViewMore = null;
    target.tvPublishingPost = null;
    target.tvWaitingPublish = null;
    target.tvHaveValidate = null;
    target.mChart = null;

    viewIvViewMore.setOnClickListener(null);
    viewIvViewMore = null;
  }
}
