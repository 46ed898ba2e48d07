/*
 * Once auto-login succeeds after a session error, reruns the activity's place loading so the
 * failed request is tried again.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import com.torvivan.android.job.util.LoginCallback;

final class SitePlaceRetryListener
  implements LoginCallback
{
  final SitePlaceErrorHandler handler;

  SitePlaceRetryListener(SitePlaceErrorHandler handler)
  {
    this.handler = handler;
  }

  @Override
  public final void onLoggedIn()
  {
    this.handler.activity.loadPlaces();
  }
}
