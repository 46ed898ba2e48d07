/*
 * Binds ShareAppActivity's fields to views found in its layout, and sends clicks on the six
 * channel buttons to showShare. It passes the tapped view so the activity can tell the buttons
 * apart by id. The title, toolbar, QR image and progress bar only get their fields set. A
 * reference to each button is kept here so unbind can remove its listener after clearing the
 * activity's fields; unbind may run only once.
 */
package com.torvivan.android.jobenterprise.view.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;

public class ShareAppActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a null value marks the bindings as already cleared.
     */
    private ShareAppActivity target;

    /**
     * One reference per clickable button, used only by unbind to detach that button's listener.
     */
    private View wechatView;
    private View momentView;
    private View qqView;
    private View sinaView;
    private View zoneView;
    private View smsView;

    /**
     * Looks views up under the decor view, so the content layout must be set first or the required
     * lookups throw.
     */
    @UiThread
    public ShareAppActivity_ViewBinding(ShareAppActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup names its field in the description string, which appears in the exception if the
     * id is missing or the view has another type.
     */
    @UiThread
    public ShareAppActivity_ViewBinding(final ShareAppActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        // The found view is cast to TextView for the field, and the same object gets the listener,
        // so tvWechat and wechatView refer to one view.
        view = Utils.findRequiredView(source, R.id.tv_wechat, "field 'tvWechat' and method 'showShare'");
        target.tvWechat = Utils.castView(view, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
        wechatView = view;
        // Passes v rather than a fixed channel. showShare switches on v.getId(), so the six
        // listeners are identical and differ only in the view they are attached to.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showShare(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_moment, "field 'tvMoment' and method 'showShare'");
        target.tvMoment = Utils.castView(view, R.id.tv_moment, "field 'tvMoment'", TextView.class);
        momentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showShare(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_qq, "field 'tvQq' and method 'showShare'");
        target.tvQq = Utils.castView(view, R.id.tv_qq, "field 'tvQq'", TextView.class);
        qqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showShare(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sina, "field 'tvSina' and method 'showShare'");
        target.tvSina = Utils.castView(view, R.id.tv_sina, "field 'tvSina'", TextView.class);
        sinaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showShare(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_zone, "field 'tvZone' and method 'showShare'");
        target.tvZone = Utils.castView(view, R.id.tv_zone, "field 'tvZone'", TextView.class);
        zoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showShare(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sms, "field 'tvSms' and method 'showShare'");
        target.tvSms = Utils.castView(view, R.id.tv_sms, "field 'tvSms'", TextView.class);
        smsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showShare(v);
            }
        });
    }

    /**
     * Clears target before the fields, so a repeated call throws IllegalStateException rather than
     * touching released state.
     */
    @Override
    @CallSuper
    public void unbind() {
        ShareAppActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.toolbar = null;
        target.ivQrcode = null;
        target.progressBar = null;
        target.tvWechat = null;
        target.tvMoment = null;
        target.tvQq = null;
        target.tvSina = null;
        target.tvZone = null;
        target.tvSms = null;

        // Removing each listener drops its captured reference to the activity, which the views
        // could otherwise keep alive.
        wechatView.setOnClickListener(null);
        wechatView = null;
        momentView.setOnClickListener(null);
        momentView = null;
        qqView.setOnClickListener(null);
        qqView = null;
        sinaView.setOnClickListener(null);
        sinaView = null;
        zoneView.setOnClickListener(null);
        zoneView = null;
        smsView.setOnClickListener(null);
        smsView = null;
    }
}
