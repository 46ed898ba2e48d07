/*
 * Timer task that, on each run, posts message 1 to the discovery fragment's handler, so the work
 * happens on that handler's thread.
 */
package com.torvivan.android.jobenterprise.home.position;

import java.util.TimerTask;

final class RefreshTimerTask extends TimerTask
{
  final DiscoveryFragment owner;

  RefreshTimerTask(DiscoveryFragment fragment)
  {
    super();
    owner = fragment;
  }
  
  @Override
  public final void run() { owner.handler.sendEmptyMessage(1); }
}
