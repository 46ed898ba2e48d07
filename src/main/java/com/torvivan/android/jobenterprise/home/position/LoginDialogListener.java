/*
 * Login callback that LoginSessionHandler passes to autoLogin; it keeps that handler and does
 * nothing after login.
 */
package com.torvivan.android.jobenterprise.home.position;

import com.torvivan.android.job.util.LoginCallback;

final class LoginDialogListener
  implements LoginCallback
{
  final LoginSessionHandler caller;

  LoginDialogListener(LoginSessionHandler caller)
  {
    this.caller = caller;
  }


  @Override
  public final void onLoggedIn(){}
}
