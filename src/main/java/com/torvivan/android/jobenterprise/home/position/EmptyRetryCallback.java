/*
 * Login callback for the automatic re-login started by FeedbackRetryHandler; it does nothing once
 * login completes.
 */
package com.torvivan.android.jobenterprise.home.position;

import com.torvivan.android.job.util.LoginCallback;

final class EmptyRetryCallback implements LoginCallback
{
  final FeedbackRetryHandler owner;

  EmptyRetryCallback(FeedbackRetryHandler handler)
  {
    owner = handler;
  }
  
  @Override
  public final void onLoggedIn() {}
}
