/*
 * Binds the views of an InterviewManageFragment's layout to the fragment's fields and routes
 * clicks on the view-more icon to target.viewMore(). The constructor looks up each required id in
 * source and casts it to the field's type. It keeps the icon so that unbind() can detach the
 * icon's listener. unbind() may run only once, and after it every bound field on the fragment is
 * null.
 */
package com.torvivan.android.jobenterprise.view.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;
import com.github.mikephil.charting.charts.LineChart;

public class InterviewManageFragment_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind(), which makes a second unbind() throw.
   */
  private InterviewManageFragment target;

  /**
   * Kept only so unbind() can remove the click listener it sets.
   */
  private View viewMoreView;

  /**
   * Each lookup throws if source lacks the id or the view has another type, so the layout passed
   * in must contain all twelve views.
   */
  @UiThread
  public InterviewManageFragment_ViewBinding(final InterviewManageFragment target, View source) {
    this.target = target;

    View view;
    target.tvInviteCount = Utils.findRequiredViewAsType(source, R.id.tv_invite_count, "field 'tvInviteCount'", TextView.class);
    target.tvInterviewCount = Utils.findRequiredViewAsType(source, R.id.tv_interview_count, "field 'tvInterviewCount'", TextView.class);
    target.tvEmployCount = Utils.findRequiredViewAsType(source, R.id.tv_employ_count, "field 'tvEmployCount'", TextView.class);
    // One lookup serves both the field and the click binding, so the error description names both.
    view = Utils.findRequiredView(source, R.id.iv_view_more, "field 'ivViewMore' and method 'viewMore'");
    target.ivViewMore = Utils.castView(view, R.id.iv_view_more, "field 'ivViewMore'", ImageView.class);
    viewMoreView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap calls viewMore() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewMore();
      }
    });
    target.tvTotalInvite = Utils.findRequiredViewAsType(source, R.id.tv_total_invite, "field 'tvTotalInvite'", TextView.class);
    target.tvTotalInterview = Utils.findRequiredViewAsType(source, R.id.tv_total_interview, "field 'tvTotalInterview'", TextView.class);
    target.tvTotalEmploy = Utils.findRequiredViewAsType(source, R.id.tv_total_employ, "field 'tvTotalEmploy'", TextView.class);
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio_1, "field 'radio1'", RadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio_2, "field 'radio2'", RadioButton.class);
    target.radio3 = Utils.findRequiredViewAsType(source, R.id.radio_3, "field 'radio3'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterviewManageFragment target = this.target;
    // The null check and the clear that follows make a repeated unbind() fail loudly rather than
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInviteCount = null;
    target.tvInterviewCount = null;
    target.tvEmployCount = null;
    target.ivViewMore = null;
    target.tvTotalInvite = null;
    target.tvTotalInterview = null;
    target.tvTotalEmploy = null;
    target.radio1 = null;
    target.radio2 = null;
    target.radio3 = null;
    target.radioGroup = null;
    target.lineChart = null;

    // Detaching the listener stops a surviving view from calling viewMore() on a fragment whose
    // views are released.
    viewMoreView.setOnClickListener(null);
    viewMoreView = null;
  }
}
