/*
 * Connects RegisterActivity to its layout: the constructor looks up each required view by id,
 * casts it into the matching field of the activity and wires the handlers named in the activity's
 * annotations, text watchers on the account, picture-code, SMS-code and password fields that
 * forward to onTextChange, and click listeners that call getPicCode, sendSmsCode, registerAccount
 * and agreeProtocol. It also resolves the bound color and string resources. Views that got a
 * listener are kept in their own fields so unbind can detach exactly those listeners and drop
 * every view reference; unbind may run only once.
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

/**
 * Holds the activity only between construction and unbind; a null target marks bindings that were
 * already cleared.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * View references are kept only for views given a listener; llPicCode, tvLogin and divider get
   * none and are not stored here.
   */
  private View etAccountView;

  private TextWatcher etAccountTextWatcher;

  private View etPicCodeView;

  private TextWatcher etPicCodeTextWatcher;

  private View ivPicCodeView;

  private View etSmsCodeView;

  private TextWatcher etSmsCodeTextWatcher;

  private View tvSendCodeView;

  private View etPasswordView;

  private TextWatcher etPasswordTextWatcher;

  private View btRegisterView;

  private View tvProtocolView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The one-argument form binds against the window's decor view, so every id is searched across
    // the whole activity window and the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception quoting this description when the id is missing from
    // the layout, so a renamed id fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.et_account, "field 'etAccount' and method 'onTextChange'");
    target.etAccount = Utils.castView(view, R.id.et_account, "field 'etAccount'", ClearEditText.class);
    etAccountView = view;
    // Only onTextChanged forwards; the before and after callbacks are empty. It fires on every
    // edit, including the programmatic setText calls in registerAccount.
    etAccountTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(etAccountTextWatcher);
    // The picture-code field also triggers onTextChange even though the button state computed
    // there does not read it.
    view = Utils.findRequiredView(source, R.id.et_pic_code, "field 'etPicCode' and method 'onTextChange'");
    target.etPicCode = Utils.castView(view, R.id.et_pic_code, "field 'etPicCode'", ClearEditText.class);
    etPicCodeView = view;
    etPicCodeTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(etPicCodeTextWatcher);
    view = Utils.findRequiredView(source, R.id.iv_pic_code, "field 'ivPicCode' and method 'getPicCode'");
    target.ivPicCode = Utils.castView(view, R.id.iv_pic_code, "field 'ivPicCode'", ImageView.class);
    ivPicCodeView = view;
    // DebouncingOnClickListener filters rapid repeat taps, so a quick double tap reloads the image
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getPicCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_sms_code, "field 'etSmsCode' and method 'onTextChange'");
    target.etSmsCode = Utils.castView(view, R.id.et_sms_code, "field 'etSmsCode'", ClearEditText.class);
    etSmsCodeView = view;
    etSmsCodeTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(etSmsCodeTextWatcher);
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'sendSmsCode'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    tvSendCodeView = view;
    // Guarded the same way, so near-simultaneous taps on send collapse into one sendSmsCode call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendSmsCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_password, "field 'etPassword' and method 'onTextChange'");
    target.etPassword = Utils.castView(view, R.id.et_password, "field 'etPassword'", ViewPwdEditText.class);
    etPasswordView = view;
    etPasswordTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(etPasswordTextWatcher);
    view = Utils.findRequiredView(source, R.id.bt_register, "field 'btRegister' and method 'registerAccount'");
    target.btRegister = Utils.castView(view, R.id.bt_register, "field 'btRegister'", Button.class);
    btRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerAccount();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'agreeProtocol'");
    target.tvProtocol = Utils.castView(view, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    tvProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agreeProtocol();
      }
    });
    // These three need only a reference and no handler.
    target.llPicCode = Utils.findRequiredViewAsType(source, R.id.ll_pic_code, "field 'llPicCode'", LinearLayout.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");

    // The color goes through ContextCompat so it resolves on every API level; the string comes
    // straight from Resources.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.protocolTextColor = ContextCompat.getColor(context, R.color.themeColor);
    target.protocolText = res.getString(R.string.register_protocol);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws IllegalStateException instead of passing silently.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Fields are nulled so the activity keeps no view references after unbind.
    target.etAccount = null;
    target.etPicCode = null;
    target.ivPicCode = null;
    target.etSmsCode = null;
    target.tvSendCode = null;
    target.etPassword = null;
    target.btRegister = null;
    target.tvProtocol = null;
    target.llPicCode = null;
    target.tvLogin = null;
    target.divider = null;

    ((TextView) etAccountView).removeTextChangedListener(etAccountTextWatcher);
    // Each watcher is removed from the same view it was added to before both references are
    // dropped.
    etAccountTextWatcher = null;
    etAccountView = null;
    ((TextView) etPicCodeView).removeTextChangedListener(etPicCodeTextWatcher);
    etPicCodeTextWatcher = null;
    etPicCodeView = null;
    // Click listeners are cleared so the views no longer call back into the activity.
    ivPicCodeView.setOnClickListener(null);
    ivPicCodeView = null;
    ((TextView) etSmsCodeView).removeTextChangedListener(etSmsCodeTextWatcher);
    etSmsCodeTextWatcher = null;
    etSmsCodeView = null;
    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;
    ((TextView) etPasswordView).removeTextChangedListener(etPasswordTextWatcher);
    etPasswordTextWatcher = null;
    etPasswordView = null;
    btRegisterView.setOnClickListener(null);
    btRegisterView = null;
    tvProtocolView.setOnClickListener(null);
    tvProtocolView = null;
  }
}
