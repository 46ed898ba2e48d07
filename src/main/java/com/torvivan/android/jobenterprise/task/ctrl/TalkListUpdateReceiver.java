/*
 * Keeps the talk list in step with changes made on other screens, using the list-update broadcast.
 * The updateFrom extra picks the action: edit replaces the selected row with the talk in the task
 * extra, del removes the selected row, and add refreshes the whole list.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.torvivan.android.jobenterprise.task.vo.Talkinfo;

final class TalkListUpdateReceiver extends BroadcastReceiver
{
  final New_TalkListActivity activity;

  TalkListUpdateReceiver(New_TalkListActivity activity)
  {
    super();
    this.activity = activity;
  }

  @Override
  public final void onReceive(Context context, Intent intent)
  {
    if ((intent != null) && (intent.getAction().equals("com.torvivan.update.task.list")))
      try
      {
        String str = intent.getStringExtra("updateFrom");
        Talkinfo talkinfo = (Talkinfo)intent.getSerializableExtra("task");
        // If updateFrom is missing, str is null and this call throws inside the try, so the
        // exception is only logged. An unknown value matches none of the three checks and changes
        // nothing.
        if (str.equals("edit"))
          this.activity.adapter.setItem(this.activity.adapter.getSelectedPosition().intValue(), talkinfo);
        if (str.equals("del"))
          this.activity.adapter.removeItem(this.activity.adapter.getSelectedPosition().intValue());
        if (str.equals("add"))
          this.activity.onRefresh();
      }
      catch (Exception exception)
      {
        Log.e(this.activity.logTag, exception.getMessage(), exception);
      }
  }
}
