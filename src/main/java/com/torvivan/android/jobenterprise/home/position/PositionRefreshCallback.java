/*
 * Login callback that calls the fragment's onNoJobAddClick once login completes.
 */
package com.torvivan.android.jobenterprise.home.position;

import com.torvivan.android.job.util.LoginCallback;

final class PositionRefreshCallback implements LoginCallback
{
  final PositionFragment owner;

  PositionRefreshCallback(PositionFragment fragment)
  {
    owner = fragment;
  }
  
  @Override
  public final void onLoggedIn() { owner.onNoJobAddClick(); }
}
