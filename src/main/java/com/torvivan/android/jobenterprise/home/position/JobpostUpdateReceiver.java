/*
 * Listens for intents and reloads the position list when the action is updateJobpost. Other
 * actions are ignored, and an exception from the refresh is only logged.
 */
package com.torvivan.android.jobenterprise.home.position;

import android.content.Intent;

import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.job.util.IntentListener;

final class JobpostUpdateReceiver implements IntentListener
{
  final PositionFragment owner;

  JobpostUpdateReceiver(PositionFragment fragment)
  {
    owner = fragment;
  }
  
  @Override
  public final void onIntentReceived(Intent intent)
  {
    try
    {
      // Comparing from the literal keeps a null action from throwing.
      if ("updateJobpost".equals(intent.getAction())) owner.onRefresh();
    }
    catch (Exception exception)
    {
      LogUtil.logError(getClass(), exception);
    }
  }
}
