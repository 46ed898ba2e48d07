/*
 * Connects SettingActivity's fields to views in its layout and sends clicks on eight of those
 * views to the activity's action methods; unbind undoes all of it. The constructor looks up each
 * view by id under the source view and stores it in the activity's field. The clickable views also
 * keep a private reference here, so unbind can detach their listeners after the activity's fields
 * are cleared. Bind once, after the layout is in place, and unbind once, since a second unbind
 * throws.
 */
package com.torvivan.android.jobenterprise.view.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private SettingActivity target;

    /**
     * Each of these eight fields holds a view that got a click listener in the constructor. They
     * are kept so unbind can remove those listeners even after the activity's own fields have been
     * nulled.
     */
    private View logOutView;
    private View clearCacheView;
    private View checkVersionView;
    private View changePwdView;
    private View bindPhoneView;
    private View bindEmailView;
    private View aboutUsView;
    private View bindWechatView;

    /**
     * Uses the window's decor view as the lookup root, so setContentView must already have run;
     * otherwise the required lookups below throw.
     */
    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * If an id is missing from source, or a view has the wrong class, the Utils lookups throw with
     * the description string given for that field.
     */
    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: the same object is cast into the activity's field, kept
        // in a private field here, and given the click listener.
        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.bt_logout, "field 'btLogOut' and method 'logOut'");
        target.btLogOut = Utils.castView(view, R.id.bt_logout, "field 'btLogOut'", Button.class);
        logOutView = view;
        // Rapid repeat clicks are debounced by the listener before logOut is reached.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.logOut();
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
        target.tvHasNewVersion = Utils.findRequiredViewAsType(source, R.id.tv_has_new_version, "field 'tvHasNewVersion'", TextView.class);
        // The click is attached to the whole LinearLayout row, not to tvCacheSize. Tapping
        // anywhere in the row calls clearCacheTips.
        view = Utils.findRequiredView(source, R.id.ll_clear_cache, "field 'llClearCache' and method 'clearCacheTips'");
        target.llClearCache = Utils.castView(view, R.id.ll_clear_cache, "field 'llClearCache'", LinearLayout.class);
        clearCacheView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clearCacheTips();
            }
        });
        target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_check_new_version, "field 'llCheckNewVersion' and method 'checkNewVersionDialog'");
        target.llCheckNewVersion = Utils.castView(view, R.id.ll_check_new_version, "field 'llCheckNewVersion'", LinearLayout.class);
        checkVersionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.checkNewVersionDialog();
            }
        });
        // Unlike the setting rows, the change-password and about-us entries are TextViews that
        // take the click themselves.
        view = Utils.findRequiredView(source, R.id.tv_change_pwd, "field 'tvChangePwd' and method 'changeLoginPwd'");
        target.tvChangePwd = Utils.castView(view, R.id.tv_change_pwd, "field 'tvChangePwd'", TextView.class);
        changePwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changeLoginPwd();
            }
        });
        target.tvBindPhoneTip = Utils.findRequiredViewAsType(source, R.id.tv_bind_phone_tip, "field 'tvBindPhoneTip'", TextView.class);
        // The tip TextView bound just above only displays text; the click goes to the surrounding
        // row and calls bindMobile. The email and WeChat entries below follow the same pattern.
        view = Utils.findRequiredView(source, R.id.ll_bind_phone, "field 'llBindPhone' and method 'bindMobile'");
        target.llBindPhone = Utils.castView(view, R.id.ll_bind_phone, "field 'llBindPhone'", LinearLayout.class);
        bindPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bindMobile();
            }
        });
        target.tvBindEmailTip = Utils.findRequiredViewAsType(source, R.id.tv_bind_email_tip, "field 'tvBindEmailTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_bind_email, "field 'llBindEmail' and method 'bindEmail'");
        target.llBindEmail = Utils.castView(view, R.id.ll_bind_email, "field 'llBindEmail'", LinearLayout.class);
        bindEmailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bindEmail();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_about_us, "field 'tvAboutUs' and method 'aboutUs'");
        target.tvAboutUs = Utils.castView(view, R.id.tv_about_us, "field 'tvAboutUs'", TextView.class);
        aboutUsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.aboutUs();
            }
        });
        target.tvBindWechat = Utils.findRequiredViewAsType(source, R.id.tv_bind_wechat, "field 'tvBindWechat'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_bind_wechat, "field 'llBindWechat' and method 'bindWechat'");
        target.llBindWechat = Utils.castView(view, R.id.ll_bind_wechat, "field 'llBindWechat'", LinearLayout.class);
        bindWechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.bindWechat();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields lets the views be released while the activity object
        // remains, and any later use of these fields fails with a null pointer.
        target.toolbar = null;
        target.btLogOut = null;
        target.tvTitle = null;
        target.tvCacheSize = null;
        target.tvHasNewVersion = null;
        target.llClearCache = null;
        target.tvVersionName = null;
        target.llCheckNewVersion = null;
        target.tvChangePwd = null;
        target.tvBindPhoneTip = null;
        target.llBindPhone = null;
        target.tvBindEmailTip = null;
        target.llBindEmail = null;
        target.tvAboutUs = null;
        target.tvBindWechat = null;
        target.llBindWechat = null;

        // The listeners must be removed too. Each anonymous listener captured the final target, so
        // a view that kept one would keep the activity reachable.
        logOutView.setOnClickListener(null);
        logOutView = null;
        clearCacheView.setOnClickListener(null);
        clearCacheView = null;
        checkVersionView.setOnClickListener(null);
        checkVersionView = null;
        changePwdView.setOnClickListener(null);
        changePwdView = null;
        bindPhoneView.setOnClickListener(null);
        bindPhoneView = null;
        bindEmailView.setOnClickListener(null);
        bindEmailView = null;
        aboutUsView.setOnClickListener(null);
        aboutUsView = null;
        bindWechatView.setOnClickListener(null);
        bindWechatView = null;
    }
}
