/*
 * Connects ChangePwdActivity to its layout. The constructor finds each view by id, stores it in
 * the activity's fields and wires the three password fields and the reset button to the activity's
 * handlers; unbind undoes all of it. The binder keeps its own references to the wired views and
 * listeners, so unbind can detach them after the activity's fields are cleared. unbind may succeed
 * only once per binding.
 */
package com.torvivan.android.jobenterprise.view.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.wiget.editText.ClearEditText;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ChangePwdActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which is how a second unbind call is detected.
   */
  private ChangePwdActivity target;

  /**
   * Each wired view is held next to its watcher so that unbind can remove exactly the watcher it
   * added.
   */
  private View viewOldPwd;

  private TextWatcher oldPwdTextWatcher;

  private View viewNewPwd;

  private TextWatcher newPwdTextWatcher;

  private View viewConfirmPwd;

  private TextWatcher confirmPwdTextWatcher;

  private View viewReset;

  @UiThread
  public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
    // Uses the window's decor view as the search root, so every id below must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the given description if the id is absent or the view has
    // another type. A layout mismatch therefore shows up at bind time rather than as a null field
    // later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.et_old_pwd, "field 'etOldPwd' and method 'onTextChange'");
    target.etOldPwd = Utils.castView(view, R.id.et_old_pwd, "field 'etOldPwd'", ClearEditText.class);
    viewOldPwd = view;
    // Only onTextChanged forwards; before and after stay empty. All three watchers call the same
    // onTextChange, which re-reads every field, so it does not matter which one fired.
    oldPwdTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(oldPwdTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_new_pwd, "field 'etNewPwd' and method 'onTextChange'");
    target.etNewPwd = Utils.castView(view, R.id.et_new_pwd, "field 'etNewPwd'", ClearEditText.class);
    viewNewPwd = view;
    newPwdTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(newPwdTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_confirm_pwd, "field 'etConfirmPwd' and method 'onTextChange'");
    target.etConfirmPwd = Utils.castView(view, R.id.et_confirm_pwd, "field 'etConfirmPwd'", ClearEditText.class);
    viewConfirmPwd = view;
    confirmPwdTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(confirmPwdTextWatcher);
    view = Utils.findRequiredView(source, R.id.bt_reset, "field 'btReset' and method 'resetPassword'");
    target.btReset = Utils.castView(view, R.id.bt_reset, "field 'btReset'", Button.class);
    viewReset = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been released, so a fast double tap calls resetPassword once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resetPassword();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is cleared before anything else, so a repeated unbind throws instead of running
    // twice.
    ChangePwdActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.etOldPwd = null;
    target.etNewPwd = null;
    target.etConfirmPwd = null;
    target.btReset = null;

    ((TextView) viewOldPwd).removeTextChangedListener(oldPwdTextWatcher);
    // Watchers are removed through the stored views because the activity's own fields were nulled
    // just above. The stored references are then dropped as well.
    oldPwdTextWatcher = null;
    viewOldPwd = null;
    ((TextView) viewNewPwd).removeTextChangedListener(newPwdTextWatcher);
    newPwdTextWatcher = null;
    viewNewPwd = null;
    ((TextView) viewConfirmPwd).removeTextChangedListener(confirmPwdTextWatcher);
    confirmPwdTextWatcher = null;
    viewConfirmPwd = null;

    // Clearing the click listener releases the anonymous listener, which holds a reference to the
    // activity.
    viewReset.setOnClickListener(null);
    viewReset = null;
  }
}
