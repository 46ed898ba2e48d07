/*
 * After auto-login succeeds, reloads the talk list so the request that hit the session error is
 * tried again.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import com.torvivan.android.job.util.LoginCallback;

final class TalkListRetryListener
  implements LoginCallback
{
  final TalkListErrorHandler handler;

  TalkListRetryListener(TalkListErrorHandler handler)
  {
    this.handler = handler;
  }

  @Override
  public final void onLoggedIn()
  {
    this.handler.activity.loadList();
  }
}
