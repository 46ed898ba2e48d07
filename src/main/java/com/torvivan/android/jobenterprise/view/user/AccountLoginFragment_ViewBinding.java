/*
 * Connects AccountLoginFragment to its layout. The constructor finds each view in source, casts it
 * and assigns it to the fragment field. It attaches text watchers that forward to onTextChange and
 * debounced click listeners that call the fragment's handlers. It also resolves the theme colour
 * and the protocol string. unbind undoes all of this once: it nulls the fragment fields, then
 * detaches each listener through the view references kept here.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.wiget.editText.ClearEditText;
import com.torvivan.android.jobenterprise.wiget.editText.ViewPwdEditText;

public class AccountLoginFragment_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind, and a null value marks the bindings as already cleared.
     */
    private AccountLoginFragment target;

    /**
     * Views with listeners are kept separately because unbind nulls the fragment's fields before
     * detaching those listeners.
     */
    private View viewEtPassword;
    /**
     * The watcher instance is kept because removeTextChangedListener removes only the exact object
     * that was added.
     */
    private TextWatcher etPasswordTextWatcher;
    private View viewEtPicCode;
    private TextWatcher etPicCodeTextWatcher;
    private View viewBtLogin;
    private View viewTvRegister;
    private View viewTvForgetPwd;
    private View viewEtUsername;
    private TextWatcher etUsernameTextWatcher;
    private View viewIvPicCode;

    @UiThread
    public AccountLoginFragment_ViewBinding(final AccountLoginFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException naming this description when the id is
        // absent from the layout.
        view = Utils.findRequiredView(source, R.id.et_username, "field 'etUsername' and method 'onTextChange'");
        // castView throws IllegalStateException when the found view is not a ClearEditText.
        target.etUsername = Utils.castView(view, R.id.et_username, "field 'etUsername'", ClearEditText.class);
        viewEtUsername = view;
        // Only onTextChanged forwards, passing the text, start, before and count arguments in the
        // order the fragment's handler declares them. The other two callbacks are empty.
        etUsernameTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onTextChange(p0, p1, p2, p3);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(etUsernameTextWatcher);
        view = Utils.findRequiredView(source, R.id.et_password, "field 'etPassword' and method 'onTextChange'");
        target.etPassword = Utils.castView(view, R.id.et_password, "field 'etPassword'", ViewPwdEditText.class);
        viewEtPassword = view;
        etPasswordTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onTextChange(p0, p1, p2, p3);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(etPasswordTextWatcher);
        view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'loginByAccount'");
        target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
        viewBtLogin = view;
        // DebouncingOnClickListener ignores a click that arrives before the re-enabling runnable
        // from the previous click has run, so a fast double tap calls loginByAccount once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.loginByAccount();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'register'");
        target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
        viewTvRegister = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.register();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'forgetPassword'");
        target.tvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
        viewTvForgetPwd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.forgetPassword();
            }
        });
        // tvProtocol has no listener here, so no view reference is kept for it.
        target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
        // The picture-code field also forwards to onTextChange, although its text does not change
        // the button state.
        view = Utils.findRequiredView(source, R.id.et_pic_code, "field 'etPicCode' and method 'onTextChange'");
        target.etPicCode = Utils.castView(view, R.id.et_pic_code, "field 'etPicCode'", ClearEditText.class);
        viewEtPicCode = view;
        etPicCodeTextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
                target.onTextChange(p0, p1, p2, p3);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        ((TextView) view).addTextChangedListener(etPicCodeTextWatcher);
        target.llPicCode = Utils.findRequiredViewAsType(source, R.id.ll_pic_code, "field 'llPicCode'", LinearLayout.class);
        // divider is assigned as a plain View, so no cast is needed.
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        view = Utils.findRequiredView(source, R.id.iv_pic_code, "field 'ivPicCode' and method 'getPicCode'");
        target.ivPicCode = Utils.castView(view, R.id.iv_pic_code, "field 'ivPicCode'", ImageView.class);
        viewIvPicCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getPicCode();
            }
        });

        // The colour and string are read from the context of source at bind time.
        Context context = source.getContext();
        Resources res = context.getResources();
        // setupProtocolText reads these two fields, so it depends on this assignment having
        // already run.
        target.protocolTextColor = ContextCompat.getColor(context, R.color.themeColor);
        target.protocolText = res.getString(R.string.login_protocol);
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountLoginFragment target = this.target;
        // A second call to unbind throws, because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point any fragment code that touches these fields, such as a late login
        // callback, would hit null.
        target.etUsername = null;
        target.etPassword = null;
        target.btLogin = null;
        target.tvRegister = null;
        target.tvForgetPwd = null;
        target.tvProtocol = null;
        target.etPicCode = null;
        target.llPicCode = null;
        target.divider = null;
        target.ivPicCode = null;

        ((TextView) viewEtUsername).removeTextChangedListener(etUsernameTextWatcher);
        etUsernameTextWatcher = null;
        viewEtUsername = null;
        ((TextView) viewEtPassword).removeTextChangedListener(etPasswordTextWatcher);
        etPasswordTextWatcher = null;
        viewEtPassword = null;
        // Setting the click listener to null drops the fragment-capturing listener from the
        // button.
        viewBtLogin.setOnClickListener(null);
        viewBtLogin = null;
        viewTvRegister.setOnClickListener(null);
        viewTvRegister = null;
        viewTvForgetPwd.setOnClickListener(null);
        viewTvForgetPwd = null;
        ((TextView) viewEtPicCode).removeTextChangedListener(etPicCodeTextWatcher);
        etPicCodeTextWatcher = null;
        viewEtPicCode = null;
        viewIvPicCode.setOnClickListener(null);
        viewIvPicCode = null;
    }
}
