/*
 * Resets the home fragment's message badge when the message-count update action arrives, setting
 * its count to zero and making it visible. Any exception, such as a null action or a badge not yet
 * created, is logged.
 */
package com.torvivan.android.jobenterprise.home.position;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

final class MsgNumReceiver extends BroadcastReceiver
{

  /** The caller. */
  final HomeFragment caller;

  /**
   * Instantiates a new msg num receiver.
   *
   * @param caller the caller
   */
  MsgNumReceiver(HomeFragment caller)
  {
    this.caller = caller;
  }

  @Override
  public final void onReceive(Context context, Intent intent)
  {
    try
    {
      if (intent.getAction().equals("com.torvivan.update.msg.num"))
      {
        // The count is set to 0 here regardless of any value carried by the intent.
        this.caller.badgeView.setBadgeCount(0);
        this.caller.badgeView.setVisibility(View.VISIBLE);
      }
    }
    catch (Exception exception)
    {
      Log.e(this.caller.logTag, exception.getMessage(), exception);
    }
  }
}
