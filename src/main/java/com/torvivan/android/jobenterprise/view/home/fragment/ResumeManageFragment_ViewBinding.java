/*
 * Binds ResumeManageFragment's annotated fields to views in the inflated layout and attaches click
 * handlers, then releases all of them in unbind. The constructor looks up each view by id, and
 * ButterKnife's required lookups throw if an id is absent or has the wrong type. Four views get
 * debounced listeners: three call onClick and one calls viewMore. Their references are kept so
 * that unbind can detach the listeners; unbind works once and throws on a second call.
 */
package com.torvivan.android.jobenterprise.view.home.fragment;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;
import com.github.mikephil.charting.charts.LineChart;

public class ResumeManageFragment_ViewBinding implements Unbinder {
    private ResumeManageFragment target;

    /**
     * These view references are held only so unbind can remove their listeners.
     */
    private View viewMoreView;

    private View resumeCountView;

    private View updateResumeView;

    private View totalView;

    @UiThread
    public ResumeManageFragment_ViewBinding(final ResumeManageFragment target, View source) {
        this.target = target;

        target.tvDeliverCountToday = Utils.findRequiredViewAsType(source, R.id.tv_deliver_count_today, "field 'tvDeliverCountToday'", TextView.class);
        target.tvDeliverCount = Utils.findRequiredViewAsType(source, R.id.tv_deliver_count, "field 'tvDeliverCount'", TextView.class);
        // A single lookup serves both the field and the click binding, so the view is cast for the
        // field and then given a listener.
        View view = Utils.findRequiredView(source, R.id.tv_update_resume, "field 'tvResumeUpdate' and method 'onClick'");
        target.tvResumeUpdate = Utils.castView(view, R.id.tv_update_resume, "field 'tvResumeUpdate'", TextView.class);
        updateResumeView = view;
        // ButterKnife's debouncing listener ignores a click that arrives right after another
        // handled click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) { target.onClick(); }
        });
        target.tvTotalDeliver = Utils.findRequiredViewAsType(source, R.id.tv_total_deliver, "field 'tvTotalDeliver'", TextView.class);
        target.tvTotalBuy = Utils.findRequiredViewAsType(source, R.id.tv_total_buy, "field 'tvTotalBuy'", TextView.class);
        target.tvTotalFavorite = Utils.findRequiredViewAsType(source, R.id.tv_total_favorite, "field 'tvTotalFavorite'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_total_view, "field 'tvTotalView' and method 'onClick'");
        target.tvTotalView = Utils.castView(view, R.id.tv_total_view, "field 'tvTotalView'", TextView.class);
        totalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) { target.onClick(); }
        });
        target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio_1, "field 'radio1'", RadioButton.class);
        target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio_2, "field 'radio2'", RadioButton.class);
        target.radio3 = Utils.findRequiredViewAsType(source, R.id.radio_3, "field 'radio3'", RadioButton.class);
        target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
        target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
        view = Utils.findRequiredView(source, R.id.iv_view_more, "method 'viewMore'");
        viewMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) { target.viewMore(); }
        });
        // tv_resume_count has no field in the fragment; it is looked up only to route its clicks
        // to onClick.
        view = Utils.findRequiredView(source, R.id.tv_resume_count, "method 'onClick'");
        resumeCountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) { target.onClick(); }
        });
        Context context = source.getContext();
        // The color is resolved through ContextCompat with the layout's own context.
        target.themeColor = ContextCompat.getColor(context, R.color.themeColor);
    }

    @Override
    @CallSuper
    public void unbind() {
        ResumeManageFragment target = this.target;
        // target is nulled by the first unbind, so a second call fails fast here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // The view fields are nulled so the fragment keeps no views after unbinding; themeColor is
        // a plain int and is left as it is.
        target.tvDeliverCountToday = null;
        target.tvDeliverCount = null;
        target.tvResumeUpdate = null;
        target.tvTotalDeliver = null;
        target.tvTotalBuy = null;
        target.tvTotalFavorite = null;
        target.tvTotalView = null;
        target.radio1 = null;
        target.radio2 = null;
        target.radio3 = null;
        target.radioGroup = null;
        target.lineChart = null;

        // Removing the listeners drops each view's reference to the fragment held by the anonymous
        // listener.
        updateResumeView.setOnClickListener(null);
        updateResumeView = null;
        totalView.setOnClickListener(null);
        totalView = null;
        viewMoreView.setOnClickListener(null);
        viewMoreView = null;
        resumeCountView.setOnClickListener(null);
        resumeCountView = null;
    }
}
