/*
 * Connects SignedFragment to its layout. The constructor looks up each required view by id, casts
 * it to its field's type and stores it in the fragment. Four views also receive debounced click
 * listeners: three call onViewClicked and one calls goSign. The clickable views are kept in
 * private fields so that unbind can detach their listeners after clearing the fragment's view
 * fields. unbind may be called only once per binding.
 */
package com.torvivan.android.jobenterprise.view.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.wiget.scrollNum.NumberRunningTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SignedFragment_ViewBinding implements Unbinder {
    private SignedFragment target;

    /**
     * Held only so unbind can remove the listeners; ll_fair_info has no field on the fragment, so
     * viewFairInfo is the only reference to it.
     */
    private View viewFairTitle;
    private View viewGoSign;
    private View viewConfirm;
    private View viewFairInfo;

    @UiThread
    public SignedFragment_ViewBinding(final SignedFragment target, View source) {
        this.target = target;

        View view;
        target.layoutSignUp = Utils.findRequiredViewAsType(source, R.id.layoutSignUp, "field 'layoutSignUp'", LinearLayout.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // The same view instance is both cast into tvFairTitle and given the click listener, so
        // the field and the click source are the same object.
        view = Utils.findRequiredView(source, R.id.tvFairTitle, "field 'tvFairTitle' and method 'onViewClicked'");
        target.tvFairTitle = Utils.castView(view, R.id.tvFairTitle, "field 'tvFairTitle'", TextView.class);
        viewFairTitle = view;
        // DebouncingOnClickListener suppresses rapid repeated taps before calling doClick, so a
        // double tap does not open a screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // onViewClicked switches on the view id, so this shared entry point reaches the
                // fair-detail branch.
                target.onViewClicked(v);
            }
        });
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvRecuitmentPosition = Utils.findRequiredViewAsType(source, R.id.tvRecuitmentPosition, "field 'tvRecuitmentPosition'", NumberRunningTextView.class);
        target.tvInbox = Utils.findRequiredViewAsType(source, R.id.tvInbox, "field 'tvInbox'", NumberRunningTextView.class);
        target.tvNumOfInvite = Utils.findRequiredViewAsType(source, R.id.tvNumOfInvite, "field 'tvNumOfInvite'", NumberRunningTextView.class);
        target.tvInterview = Utils.findRequiredViewAsType(source, R.id.tvInterview, "field 'tvInterview'", NumberRunningTextView.class);
        target.tvNumOfApply = Utils.findRequiredViewAsType(source, R.id.tvNumOfApply, "field 'tvNumOfApply'", NumberRunningTextView.class);
        target.tvNumOfVistors = Utils.findRequiredViewAsType(source, R.id.tvNumOfVistors, "field 'tvNumOfVistors'", NumberRunningTextView.class);
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_go_sign, "field 'iv_go_sign' and method 'goSign'");
        target.iv_go_sign = Utils.castView(view, R.id.iv_go_sign, "field 'iv_go_sign'", ImageView.class);
        viewGoSign = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // goSign takes no view, so the listener discards v.
                target.goSign();
            }
        });
        target.tvNotVerify = Utils.findRequiredViewAsType(source, R.id.tv_not_verify, "field 'tvNotVerify'", TextView.class);
        target.tvPass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tvPass'", TextView.class);
        target.tvNotPass = Utils.findRequiredViewAsType(source, R.id.tv_not_pass, "field 'tvNotPass'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        viewConfirm = view;
        // Routed to onViewClicked, where the tv_confirm id starts a manual attendance request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llRecuitmentPosition = Utils.findRequiredViewAsType(source, R.id.llRecuitmentPosition, "field 'llRecuitmentPosition'", LinearLayout.class);
        target.llInbox = Utils.findRequiredViewAsType(source, R.id.llInbox, "field 'llInbox'", LinearLayout.class);
        target.llNumOfInvite = Utils.findRequiredViewAsType(source, R.id.llNumOfInvite, "field 'llNumOfInvite'", LinearLayout.class);
        target.llInterview = Utils.findRequiredViewAsType(source, R.id.llInterview, "field 'llInterview'", LinearLayout.class);
        target.llNumOfVisitors = Utils.findRequiredViewAsType(source, R.id.llNumOfVisitors, "field 'llNumOfVisitors'", LinearLayout.class);
        target.llNumOfApply = Utils.findRequiredViewAsType(source, R.id.llNumOfApply, "field 'llNumOfApply'", LinearLayout.class);
        // Only a listener is attached here, because the fragment declares no field for this view.
        view = Utils.findRequiredView(source, R.id.ll_fair_info, "method 'onViewClicked'");
        viewFairInfo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy allows this.target to be cleared first, so a second unbind call reaches
        // the null check and throws instead of running again.
        SignedFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Every view field set in the constructor is cleared, so the fragment holds no references
        // to views of a destroyed layout.
        target.layoutSignUp = null;
        target.recyclerview = null;
        target.refreshLayout = null;
        target.tvFairTitle = null;
        target.tvTime = null;
        target.tvRecuitmentPosition = null;
        target.tvInbox = null;
        target.tvNumOfInvite = null;
        target.tvInterview = null;
        target.tvNumOfApply = null;
        target.tvNumOfVistors = null;
        target.coordinatorLayout = null;
        target.iv_go_sign = null;
        target.tvNotVerify = null;
        target.tvPass = null;
        target.tvNotPass = null;
        target.tvConfirm = null;
        target.llRecuitmentPosition = null;
        target.llInbox = null;
        target.llNumOfInvite = null;
        target.llInterview = null;
        target.llNumOfVisitors = null;
        target.llNumOfApply = null;

        // Listeners are removed before the references are dropped, so the debounced callbacks can
        // no longer reach the fragment.
        viewFairTitle.setOnClickListener(null);
        viewFairTitle = null;
        viewGoSign.setOnClickListener(null);
        viewGoSign = null;
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
        viewFairInfo.setOnClickListener(null);
        viewFairInfo = null;
    }
}
