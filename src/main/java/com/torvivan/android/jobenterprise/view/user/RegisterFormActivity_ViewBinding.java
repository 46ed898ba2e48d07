/*
 * Connects RegisterFormActivity's layout to its fields and handlers. The constructor finds each
 * view in the source hierarchy, stores it in the activity and attaches listeners, and unbind later
 * undoes all of it. The four text inputs (company name, contact name, phone number and SMS code)
 * follow one path: each watcher forwards onTextChanged to the activity's single onTextChange
 * method. Clicks on the send-code text, captcha image and confirm button go to sendSmsCode,
 * getPicCode and registerAccount. The private View and TextWatcher fields exist so unbind can
 * detach exactly the listeners it added, and unbind may run only once per instance.
 */
package com.torvivan.android.jobenterprise.view.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class RegisterFormActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and nulled by unbind, which treats null
   * as the already-unbound marker.
   */
  private RegisterFormActivity target;

  /**
   * Each input view is kept beside its watcher so unbind can remove that exact TextWatcher
   * instance from the same view.
   */
  private View companyNameView;

  private TextWatcher companyNameWatcher;

  private View contactNameView;

  private TextWatcher contactNameWatcher;

  private View phoneNumView;

  private TextWatcher phoneNumWatcher;

  private View smsCodeView;

  private TextWatcher smsCodeWatcher;

  /**
   * Click-only views keep no watcher, so unbind only needs to clear their click listener.
   */
  private View sendCodeView;

  private View picCodeView;

  private View confirmView;

  /**
   * Searches from the window's decor view, so the content view must already be inflated, or the
   * required lookups below fail.
   */
  @UiThread
  public RegisterFormActivity_ViewBinding(RegisterFormActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterFormActivity_ViewBinding(final RegisterFormActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at once, using the quoted description in its message, if the id is
    // absent. castView reports a wrong widget type with the same description before the field is
    // assigned.
    view = Utils.findRequiredView(source, R.id.et_company_name, "field 'etCompanyName' and method 'onTextChange'");
    target.etCompanyName = Utils.castView(view, R.id.et_company_name, "field 'etCompanyName'", ClearEditText.class);
    companyNameView = view;
    // Only onTextChanged is forwarded, and the before and after callbacks are empty. The activity
    // therefore hears each edit once, with its start, before and count values.
    companyNameWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(companyNameWatcher);
    view = Utils.findRequiredView(source, R.id.et_contact_name, "field 'etContactName' and method 'onTextChange'");
    target.etContactName = Utils.castView(view, R.id.et_contact_name, "field 'etContactName'", ClearEditText.class);
    contactNameView = view;
    contactNameWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(contactNameWatcher);
    view = Utils.findRequiredView(source, R.id.et_phone_num, "field 'etPhoneNum' and method 'onTextChange'");
    target.etPhoneNum = Utils.castView(view, R.id.et_phone_num, "field 'etPhoneNum'", ClearEditText.class);
    phoneNumView = view;
    phoneNumWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(phoneNumWatcher);
    // The container layouts and the captcha input are bound as fields only. They get no listener,
    // so nothing is kept for them here for unbind.
    target.layoutGetSMSCode = Utils.findRequiredViewAsType(source, R.id.layoutGetSMSCode, "field 'layoutGetSMSCode'", LinearLayout.class);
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
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'sendSmsCode'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    sendCodeView = view;
    // DebouncingOnClickListener calls doClick and collapses rapid repeat taps, so a quick double
    // tap on send-code results in one sendSmsCode call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendSmsCode();
      }
    });
    target.layoutCaptcha = Utils.findRequiredViewAsType(source, R.id.layoutCaptcha, "field 'layoutCaptcha'", LinearLayout.class);
    target.etPicCode = Utils.findRequiredViewAsType(source, R.id.et_pic_code, "field 'etPicCode'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_pic_code, "field 'ivPicCode' and method 'getPicCode'");
    target.ivPicCode = Utils.castView(view, R.id.iv_pic_code, "field 'ivPicCode'", ImageView.class);
    picCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getPicCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_comform, "field 'btComform' and method 'registerAccount'");
    target.btComform = Utils.castView(view, R.id.bt_comform, "field 'btComform'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.registerAccount();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local first because the field is cleared next. A second unbind
    // finds null and throws instead of touching released views.
    RegisterFormActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled so it holds no references into the destroyed
    // hierarchy.
    target.etCompanyName = null;
    target.etContactName = null;
    target.etPhoneNum = null;
    target.layoutGetSMSCode = null;
    target.etSmsCode = null;
    target.tvSendCode = null;
    target.layoutCaptcha = null;
    target.etPicCode = null;
    target.ivPicCode = null;
    target.btComform = null;

    ((TextView) companyNameView).removeTextChangedListener(companyNameWatcher);
    companyNameWatcher = null;
    companyNameView = null;
    ((TextView) contactNameView).removeTextChangedListener(contactNameWatcher);
    contactNameWatcher = null;
    contactNameView = null;
    ((TextView) phoneNumView).removeTextChangedListener(phoneNumWatcher);
    phoneNumWatcher = null;
    phoneNumView = null;
    ((TextView) smsCodeView).removeTextChangedListener(smsCodeWatcher);
    smsCodeWatcher = null;
    smsCodeView = null;
    // Clearing each click listener also drops the anonymous listener, which captured the activity
    // as target.
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    picCodeView.setOnClickListener(null);
    picCodeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
