/*
 * Reports edits of the username field to the login activity in two steps: the new text during each
 * change, then the final editable once the change is applied.
 */
package com.torvivan.android.jobenterprise.login.ctrl;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

final class LoginInputTextWatcher implements TextWatcher {
  final LoginActivity_ activity;
  private final TextView view;

  LoginInputTextWatcher(LoginActivity_ activity, TextView view) {
    this.activity = activity;
    this.view = view;
  }

  @Override
  public final void afterTextChanged(Editable editable) {
    this.activity.onUsernameAfterTextChanged(editable);
  }

  @Override
  public final void beforeTextChanged(CharSequence text,
      int start, int count, int after) {
  }

  @Override
  public final void onTextChanged(CharSequence text,
      int start, int before, int count) {
    this.activity.onUsernameTextChanged(text);
  }

}
