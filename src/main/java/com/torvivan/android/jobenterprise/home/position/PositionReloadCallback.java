/*
 * Login callback that calls the fragment's onAddButtonClick once login completes.
 */
package com.torvivan.android.jobenterprise.home.position;

import com.torvivan.android.job.util.LoginCallback;

final class PositionReloadCallback implements LoginCallback
{
  final PositionFragment owner;

  PositionReloadCallback(PositionFragment fragment)
  {
    owner = fragment;
  }
  
  @Override
  public final void onLoggedIn() { owner.onAddButtonClick(); }
}
