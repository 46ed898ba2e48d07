/*
 * Connects ForgetPasswordActivity's views and handlers. The two-argument constructor looks up each
 * view under the given root, stores it in the activity's fields and attaches listeners, and unbind
 * reverses this. The four text fields share one TextWatcher pattern that forwards onTextChanged to
 * target.onTextChange. Clicks on the picture image, the reset button and the send-code text go to
 * getPicCode, resetPassword and sendSmsCode. The private view and watcher fields exist so unbind
 * can detach exactly the listeners it added, and unbind may run only once.
 */
package com.torvivan.android.jobenterprise.view.user;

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
import com.torvivan.android.jobenterprise.wiget.editText.ViewPwdEditText;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which also uses it to tell whether unbinding
   * already happened.
   */
  private ForgetPasswordActivity target;

  /**
   * Each view is kept alongside its watcher because removeTextChangedListener needs the same
   * instance that was added.
   */
  private View etUsernameView;
  private TextWatcher etUsernameWatcher;
  private View etPicCodeView;
  private TextWatcher etPicCodeWatcher;
  private View ivPicCodeView;
  private View etSmsCodeView;
  private TextWatcher etSmsCodeWatcher;
  private View etPasswordView;
  private TextWatcher etPasswordWatcher;
  private View btResetPasswordView;
  private View tvSendCodeView;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the quoted text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.et_username, "field 'etUsername' and method 'onTextChange'");
    target.etUsername = Utils.castView(view, R.id.et_username, "field 'etUsername'", ClearEditText.class);
    etUsernameView = view;
    // Only onTextChanged forwards; the before and after callbacks are empty, so the activity
    // handles each edit once.
    etUsernameWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChange(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(etUsernameWatcher);
    view = Utils.findRequiredView(source, R.id.et_pic_code, "field 'etPicCode' and method 'onTextChange'");
    target.etPicCode = Utils.castView(view, R.id.et_pic_code, "field 'etPicCode'", ClearEditText.class);
    etPicCodeView = view;
    etPicCodeWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChange(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(etPicCodeWatcher);
    view = Utils.findRequiredView(source, R.id.iv_pic_code, "field 'ivPicCode' and method 'getPicCode'");
    target.ivPicCode = Utils.castView(view, R.id.iv_pic_code, "field 'ivPicCode'", ImageView.class);
    ivPicCodeView = view;
    // DebouncingOnClickListener ignores further taps until it re-enables itself on the main
    // thread, so a burst of taps reloads the picture once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.getPicCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_sms_code, "field 'etSmsCode' and method 'onTextChange'");
    target.etSmsCode = Utils.castView(view, R.id.et_sms_code, "field 'etSmsCode'", ClearEditText.class);
    etSmsCodeView = view;
    etSmsCodeWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChange(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(etSmsCodeWatcher);
    view = Utils.findRequiredView(source, R.id.et_password, "field 'etPassword' and method 'onTextChange'");
    target.etPassword = Utils.castView(view, R.id.et_password, "field 'etPassword'", ViewPwdEditText.class);
    etPasswordView = view;
    etPasswordWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChange(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(etPasswordWatcher);
    view = Utils.findRequiredView(source, R.id.bt_reset_password, "field 'btResetPassword' and method 'resetPassword'");
    target.btResetPassword = Utils.castView(view, R.id.bt_reset_password, "field 'btResetPassword'", Button.class);
    btResetPasswordView = view;
    // The same debouncing limits a burst of taps on the reset button to a single resetPassword
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.resetPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'sendSmsCode'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    tvSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.sendSmsCode();
      }
    });
    // divider, llPicCode and tvLogin get no listeners here; the activity changes their visibility
    // or text itself.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.llPicCode = Utils.findRequiredViewAsType(source, R.id.ll_pic_code, "field 'llPicCode'", LinearLayout.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
  }

  @Override
  @android.support.annotation.CallSuper
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // target doubles as the bound flag. It is cleared before anything else, so a second unbind
    // throws instead of working on views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references so the views can be released with
    // the layout.
    target.etUsername = null;
    target.etPicCode = null;
    target.ivPicCode = null;
    target.etSmsCode = null;
    target.etPassword = null;
    target.btResetPassword = null;
    target.tvSendCode = null;
    target.divider = null;
    target.llPicCode = null;
    target.tvLogin = null;

    ((TextView) etUsernameView).removeTextChangedListener(etUsernameWatcher);
    // Each watcher is removed before its references are dropped, so later text changes no longer
    // reach onTextChange.
    etUsernameWatcher = null;
    etUsernameView = null;
    ((TextView) etPicCodeView).removeTextChangedListener(etPicCodeWatcher);
    etPicCodeWatcher = null;
    etPicCodeView = null;
    // Clearing the click listeners stops taps from calling into the activity after unbinding.
    ivPicCodeView.setOnClickListener(null);
    ivPicCodeView = null;
    ((TextView) etSmsCodeView).removeTextChangedListener(etSmsCodeWatcher);
    etSmsCodeWatcher = null;
    etSmsCodeView = null;
    ((TextView) etPasswordView).removeTextChangedListener(etPasswordWatcher);
    etPasswordWatcher = null;
    etPasswordView = null;
    btResetPasswordView.setOnClickListener(null);
    btResetPasswordView = null;
    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;
  }
}
