/*
 * Binds SmsLoginActivity's annotated fields, resources and handlers to its layout under
 * ButterKnife's Unbinder contract. The constructor first sets the protocol colour and text from
 * resources, then looks up each view and stores it into the activity. For the editable fields and
 * clickable views it adds a text watcher or a debounced click listener that calls the matching
 * activity method. Views with a handler are also kept here so unbind can detach that handler.
 * unbind runs once, nulling the activity's view fields and removing every listener.
 */
package com.torvivan.android.jobenterprise.view.user;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.wiget.editText.ClearEditText;

public class SmsLoginActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
     */
    private SmsLoginActivity target;

    /**
     * Only views that receive a listener are stored. tvAreaCode and tvProtocol are bound without
     * one and need no entry.
     */
    private View etUsernameView;
    private TextWatcher etUsernameWatcher;
    private View etPicCodeView;
    private TextWatcher etPicCodeWatcher;
    private View picCodeView;
    private View etSmsCodeView;
    private TextWatcher etSmsCodeWatcher;
    private View loginButtonView;
    private View loginByAccountView;
    private View sendCodeView;

    @UiThread
    public SmsLoginActivity_ViewBinding(SmsLoginActivity target) {
        // The decor view is the root of the window, so every id in the activity's layout can be
        // found under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SmsLoginActivity_ViewBinding(final SmsLoginActivity target, View source) {
        this.target = target;

        View view;
        // Resources and context come from the source view, so the colour and the string resolve
        // against that view's configuration.
        Resources res = source.getResources();
        Context context = source.getContext();
        // ContextCompat.getColor uses the context's theme on newer platforms and falls back to
        // plain resources on older ones.
        target.protocolTextColor = ContextCompat.getColor(context, R.color.themeColor);
        target.protocolText = res.getString(R.string.login_protocol);
        // findRequiredViewAsType looks up and type-checks in one step, and throws an error naming
        // the field if the id is missing or the view has another type.
        target.tvAreaCode = Utils.findRequiredViewAsType(source, R.id.tv_area_code, "field 'tvAreaCode'", TextView.class);
        // findRequiredView throws if the id is absent, castView then checks that the view is a
        // ClearEditText, and the description string names the field and method in either error.
        view = Utils.findRequiredView(source, R.id.et_username, "field 'etUsername' and method 'onTextChange'");
        target.etUsername = Utils.castView(view, R.id.et_username, "field 'etUsername'", ClearEditText.class);
        etUsernameView = view;
        // Only onTextChanged forwards to the activity; the other two callbacks stay empty because
        // the activity needs just the change notice.
        etUsernameWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The captured target keeps the activity reachable from the view until unbind
                // removes this watcher.
                target.onTextChange(s, start, before, count);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(etUsernameWatcher);
        // The captcha and SMS code fields share the same onTextChange handler, so an edit to any
        // of the three runs the enable check again.
        view = Utils.findRequiredView(source, R.id.et_pic_code, "field 'etPicCode' and method 'onTextChange'");
        target.etPicCode = Utils.castView(view, R.id.et_pic_code, "field 'etPicCode'", ClearEditText.class);
        etPicCodeView = view;
        etPicCodeWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onTextChange(s, start, before, count);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(etPicCodeWatcher);
        view = Utils.findRequiredView(source, R.id.iv_pic_code, "field 'ivPicCode' and method 'getPicCode'");
        target.ivPicCode = Utils.castView(view, R.id.iv_pic_code, "field 'ivPicCode'", ImageView.class);
        picCodeView = view;
        // DebouncingOnClickListener passes one click and ignores more until it re-enables on the
        // next main-thread pass, so a quick double tap loads only one new captcha.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getPicCode();
            }
        });
        view = Utils.findRequiredView(source, R.id.et_sms_code, "field 'etSmsCode' and method 'onTextChange'");
        target.etSmsCode = Utils.castView(view, R.id.et_sms_code, "field 'etSmsCode'", ClearEditText.class);
        etSmsCodeView = view;
        etSmsCodeWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onTextChange(s, start, before, count);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(etSmsCodeWatcher);
        view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'smsLogin'");
        target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
        loginButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.smsLogin();
            }
        });
        // Bound without a listener; its clickable link is attached by the activity's
        // initProtocolText.
        target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_login_by_account, "field 'tvLoginByAccount' and method 'loginByAccount'");
        target.tvLoginByAccount = Utils.castView(view, R.id.tv_login_by_account, "field 'tvLoginByAccount'", TextView.class);
        loginByAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.loginByAccount();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'sendSmsCode'");
        target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
        sendCodeView = view;
        // The debounced click guards against sending two SMS requests from one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.sendSmsCode();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SmsLoginActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the stored target first means any second unbind call throws instead of clearing
        // again.
        this.target = null;

        // Only view fields are cleared. protocolTextColor and protocolText stay set because they
        // hold no view.
        target.tvAreaCode = null;
        target.etUsername = null;
        target.etPicCode = null;
        target.ivPicCode = null;
        target.etSmsCode = null;
        target.btLogin = null;
        target.tvProtocol = null;
        target.tvLoginByAccount = null;
        target.tvSendCode = null;

        ((TextView) etUsernameView).removeTextChangedListener(etUsernameWatcher);
        // Each watcher was removed from its own stored view just above before being dropped, since
        // a view keeps its watchers and, through them, the activity.
        etUsernameWatcher = null;
        etUsernameView = null;
        ((TextView) etPicCodeView).removeTextChangedListener(etPicCodeWatcher);
        etPicCodeWatcher = null;
        etPicCodeView = null;
        // Click listeners are removed by setting null on each stored view, and then the reference
        // is dropped.
        picCodeView.setOnClickListener(null);
        picCodeView = null;
        ((TextView) etSmsCodeView).removeTextChangedListener(etSmsCodeWatcher);
        etSmsCodeWatcher = null;
        etSmsCodeView = null;
        loginButtonView.setOnClickListener(null);
        loginButtonView = null;
        loginByAccountView.setOnClickListener(null);
        loginByAccountView = null;
        sendCodeView.setOnClickListener(null);
        sendCodeView = null;
    }
}
