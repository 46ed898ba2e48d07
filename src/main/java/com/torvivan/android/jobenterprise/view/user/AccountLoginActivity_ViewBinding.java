/*
 * Connects AccountLoginActivity's annotated fields and handlers to the views of its layout,
 * following ButterKnife's Unbinder contract. The constructor looks up each view by id and stores
 * it into the activity. It then attaches a text watcher or a debounced click listener that calls
 * the matching activity method, and keeps its own reference to each view and watcher. unbind
 * reverses this once, nulling the activity's fields and detaching every listener so the views no
 * longer hold the activity.
 */
package com.torvivan.android.jobenterprise.view.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.wiget.editText.ClearEditText;
import com.torvivan.android.jobenterprise.wiget.editText.ViewPwdEditText;

public class AccountLoginActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null afterwards marks the bindings as
     * released.
     */
    private AccountLoginActivity target;

    /**
     * Each view and watcher is kept so unbind can remove exactly the listener that was added to
     * it.
     */
    private View etUsernameView;
    private TextWatcher etUsernameWatcher;
    private View etPasswordView;
    private TextWatcher etPasswordWatcher;
    private View loginButtonView;
    private View registerView;
    private View forgetPwdView;
    private View smsLoginView;

    @UiThread
    public AccountLoginActivity_ViewBinding(AccountLoginActivity target) {
        // With no view given, the window's decor view is the search root, and it holds the whole
        // content layout set on the activity.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountLoginActivity_ViewBinding(final AccountLoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout, and the description string
        // names the field and method in that error; castView then checks the view's type.
        view = Utils.findRequiredView(source, R.id.et_username, "field 'etUsername' and method 'onTextChange'");
        target.etUsername = Utils.castView(view, R.id.et_username, "field 'etUsername'", ClearEditText.class);
        etUsernameView = view;
        // Only onTextChanged forwards to the activity. The before and after callbacks stay empty
        // because onTextChange needs just the change notice.
        etUsernameWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // target is the final parameter captured here, so the watcher keeps the activity
                // reachable until it is removed.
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
        // The password field shares the same handler, so both watchers drive the single enable
        // check.
        view = Utils.findRequiredView(source, R.id.et_password, "field 'etPassword' and method 'onTextChange'");
        target.etPassword = Utils.castView(view, R.id.et_password, "field 'etPassword'", ViewPwdEditText.class);
        etPasswordView = view;
        etPasswordWatcher = new TextWatcher() {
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
        ((TextView) view).addTextChangedListener(etPasswordWatcher);
        view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'loginByAccount'");
        target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
        loginButtonView = view;
        // DebouncingOnClickListener lets one click through and ignores others until it re-enables
        // on the next main-thread pass, which stops a double tap from sending two login requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.loginByAccount();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'register'");
        target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
        registerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.register();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'forgetPassword'");
        target.tvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
        forgetPwdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.forgetPassword();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sms_login, "field 'tvSmsLogin' and method 'loginBySms'");
        target.tvSmsLogin = Utils.castView(view, R.id.tv_sms_login, "field 'tvSmsLogin'", TextView.class);
        smsLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.loginBySms();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local and nulling the field before anything else makes a second unbind call
        // fail with the exception instead of clearing twice.
        AccountLoginActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the activity's view fields lets the views be collected along with the layout.
        target.etUsername = null;
        target.etPassword = null;
        target.btLogin = null;
        target.tvRegister = null;
        target.tvForgetPwd = null;
        target.tvSmsLogin = null;

        ((TextView) etUsernameView).removeTextChangedListener(etUsernameWatcher);
        // The watcher was removed from its stored view just above, because a view keeps its text
        // watchers and, through them, the activity.
        etUsernameWatcher = null;
        etUsernameView = null;
        ((TextView) etPasswordView).removeTextChangedListener(etPasswordWatcher);
        etPasswordWatcher = null;
        etPasswordView = null;
        // Click listeners are dropped by setting null on each stored view before the reference
        // itself is released.
        loginButtonView.setOnClickListener(null);
        loginButtonView = null;
        registerView.setOnClickListener(null);
        registerView = null;
        forgetPwdView.setOnClickListener(null);
        forgetPwdView = null;
        smsLoginView.setOnClickListener(null);
        smsLoginView = null;
    }
}
