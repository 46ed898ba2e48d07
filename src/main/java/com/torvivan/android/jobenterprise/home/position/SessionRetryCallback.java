/*
 * After automatic re-login, repeats the fragment's list request with its stored jobPostQuery,
 * reaching the fragment through the session handler.
 */
package com.torvivan.android.jobenterprise.home.position;

import com.torvivan.android.job.util.LoginCallback;

final class SessionRetryCallback implements LoginCallback
{
  final FeedbackSessionHandler owner;

  SessionRetryCallback(FeedbackSessionHandler handler)
  {
    owner = handler;
  }
  
  @Override
  public final void onLoggedIn() { owner.owner.requestData(owner.owner.jobPostQuery); }
}
