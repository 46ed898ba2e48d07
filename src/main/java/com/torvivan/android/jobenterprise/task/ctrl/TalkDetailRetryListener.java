/*
 * After auto-login succeeds, reloads the talk details so the request that hit the session error is
 * tried again.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import com.torvivan.android.job.util.LoginCallback;

final class TalkDetailRetryListener
  implements LoginCallback
{
  final TalkDetailErrorHandler handler;

  TalkDetailRetryListener(TalkDetailErrorHandler handler)
  {
    this.handler = handler;
  }

  @Override
  public final void onLoggedIn()
  {
    this.handler.activity.loadDetail();
  }
}
