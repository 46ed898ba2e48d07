package com.torvivan.android.jobenterprise.task.ctrl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.torvivan.android.jobenterprise.task.vo.Talkinfo;

/**
 * Applies changes made on other screens to the talk list.
 */
final class TalkListUpdateReceiver extends BroadcastReceiver
{
  final New_TalkListActivity activity;

  TalkListUpdateReceiver(New_TalkListActivity paramNew_TalkListActivity)
  {
    super();
    this.activity = paramNew_TalkListActivity;
  }

  @Override
  public final void onReceive(Context paramContext, Intent paramIntent)
  {
    // Each updateFrom value is checked separately. An unknown value does nothing.
    if ((paramIntent != null) && (paramIntent.getAction().equals("com.torvivan.update.task.list")))
      try
      {
        // A missing updateFrom makes the equals calls throw, and the exception is logged.
        String str = paramIntent.getStringExtra("updateFrom");
        Talkinfo localTalkinfo = (Talkinfo)paramIntent.getSerializableExtra("task");
        if (str.equals("edit"))
          this.activity.adapter.setItem(this.activity.adapter.getSelectedPosition().intValue(), localTalkinfo);
        if (str.equals("del"))
          this.activity.adapter.removeItem(this.activity.adapter.getSelectedPosition().intValue());
        // For "add", the whole list is reloaded, because the new row's position is unknown.
        if (str.equals("add"))
          this.activity.onRefresh();
      }
      catch (Exception localException)
      {
        Log.e(this.activity.logTag, localException.getMessage(), localException);
      }
  }
}
