package com.torvivan.android.jobenterprise.home.position;

import com.torvivan.android.job.util.LoginCallback;

/**
 * After an automatic re-login this re-fetches the logo time and company name. It reaches the
 * fragment through the session handler.
 */
final class RefreshAfterSessionListener implements LoginCallback
{

  /** The caller. */
  final ProfileSessionHandler caller;

  /**
   * Instantiates a new refresh after session listener.
   *
   * @param caller the caller
   */
  RefreshAfterSessionListener(ProfileSessionHandler caller)
  {
    this.caller = caller;
  }

  @Override
  public final void onLoggedIn()
  {
    this.caller.caller.fetchLogoTime();
    this.caller.caller.refreshCompanyName();
  }
}
