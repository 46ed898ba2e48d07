/*
 * Lets other code ask the home fragment to redraw its company name by broadcast; the text comes
 * from the current login state, not from the intent.
 */
package com.torvivan.android.jobenterprise.home.position;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Refreshes the company name when "com.torvivan.update.com.info" arrives. Registered in initIfReady
 * and unregistered in onDestroy.
 */
final class CompanyInfoReceiver extends BroadcastReceiver
{
  final HomeFragment caller;

  CompanyInfoReceiver(HomeFragment caller)
  {
    this.caller = caller;
  }

  @Override
  public final void onReceive(Context context, Intent intent)
  {
    try
    {
      if (intent.getAction().equals("com.torvivan.update.com.info"))
      {
        this.caller.refreshCompanyName();
      }
    }
    catch (Exception exception)
    {
      // Any exception, such as a null action, is logged under the fragment's tag instead of
      // escaping onReceive.
      Log.e(this.caller.logTag, exception.getMessage(), exception);
    }
  }
}
