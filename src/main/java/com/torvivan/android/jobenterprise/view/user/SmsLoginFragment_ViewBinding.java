/*
 * Binds SmsLoginFragment's views, click handlers, text watchers and two resources from an inflated
 * layout, and unbind reverses the view and listener bindings. The three edit texts (account,
 * captcha and SMS code) each get a watcher that forwards onTextChanged to the fragment's single
 * onTextChange method. The captcha image, login button, send-code text and register link call
 * getPicCode, smsLogin, sendSmsCode and register through debouncing click listeners. Views that
 * carry a listener are also kept here, so unbind can detach exactly what was attached. An instance
 * binds once and unbinds once.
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

public class SmsLoginFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It becomes null after unbind, which is how a repeat call is
   * detected.
   */
  private SmsLoginFragment target;

  private View usernameView;

  private TextWatcher usernameWatcher;

  private View picCodeInputView;

  private TextWatcher picCodeInputWatcher;

  private View picCodeImageView;

  private View smsCodeView;

  private TextWatcher smsCodeWatcher;

  private View loginView;

  private View sendCodeView;

  private View registerView;

  /**
   * Takes the fragment's inflated root as the source. Every id looked up here must exist in it, or
   * the lookup fails with the quoted description.
   */
  @UiThread
  public SmsLoginFragment_ViewBinding(final SmsLoginFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_username, "field 'etUsername' and method 'onTextChange'");
    target.etUsername = Utils.castView(view, R.id.et_username, "field 'etUsername'", ClearEditText.class);
    usernameView = view;
    // Only onTextChanged forwards to the fragment; the other two callbacks do nothing.
    usernameWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(usernameWatcher);
    view = Utils.findRequiredView(source, R.id.et_pic_code, "field 'etPicCode' and method 'onTextChange'");
    target.etPicCode = Utils.castView(view, R.id.et_pic_code, "field 'etPicCode'", ClearEditText.class);
    picCodeInputView = view;
    picCodeInputWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(picCodeInputWatcher);
    view = Utils.findRequiredView(source, R.id.iv_pic_code, "field 'ivPicCode' and method 'getPicCode'");
    target.ivPicCode = Utils.castView(view, R.id.iv_pic_code, "field 'ivPicCode'", ImageView.class);
    picCodeImageView = view;
    // Debouncing collapses rapid repeat taps, so a burst of taps on the captcha image triggers one
    // reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getPicCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_sms_code, "field 'etSmsCode' and method 'onTextChange'");
    target.etSmsCode = Utils.castView(view, R.id.et_sms_code, "field 'etSmsCode'", ClearEditText.class);
    smsCodeView = view;
    smsCodeWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(smsCodeWatcher);
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'smsLogin'");
    target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.smsLogin();
      }
    });
    // tvProtocol, divider and llPicCode are bound without listeners, so only the fragment field is
    // set and nothing extra is kept for unbind.
    target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'sendSmsCode'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendSmsCode();
      }
    });
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.llPicCode = Utils.findRequiredViewAsType(source, R.id.ll_pic_code, "field 'llPicCode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'register'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.register();
      }
    });
    // After all views are bound, the source view's context fills the colour and string fields that
    // setupProtocolText later reads.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.protocolTextColor = ContextCompat.getColor(context, R.color.themeColor);
    target.protocolText = res.getString(R.string.login_protocol);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first because the field is cleared right after. A second
    // call sees null and throws.
    SmsLoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are nulled. protocolText and protocolTextColor keep their values
    // because they hold no view.
    target.etUsername = null;
    target.etPicCode = null;
    target.ivPicCode = null;
    target.etSmsCode = null;
    target.btLogin = null;
    target.tvProtocol = null;
    target.tvSendCode = null;
    target.divider = null;
    target.llPicCode = null;

    ((TextView) usernameView).removeTextChangedListener(usernameWatcher);
    usernameWatcher = null;
    usernameView = null;
    ((TextView) picCodeInputView).removeTextChangedListener(picCodeInputWatcher);
    picCodeInputWatcher = null;
    picCodeInputView = null;
    // Click-only views just lose their listener, which also drops that listener's captured
    // reference to the fragment.
    picCodeImageView.setOnClickListener(null);
    picCodeImageView = null;
    ((TextView) smsCodeView).removeTextChangedListener(smsCodeWatcher);
    smsCodeWatcher = null;
    smsCodeView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    registerView.setOnClickListener(null);
    registerView = null;
  }
}
