/*
 * Login callback for the automatic re-login started by FeedbackErrorHandler; it does nothing once
 * login completes.
 */
package com.torvivan.android.jobenterprise.home.position;

import com.torvivan.android.job.util.LoginCallback;

final class EmptyDialogCallback implements LoginCallback
{
  final FeedbackErrorHandler owner;

  EmptyDialogCallback(FeedbackErrorHandler handler)
  {
    owner = handler;
  }
  
  @Override
  public final void onLoggedIn() {}
}
