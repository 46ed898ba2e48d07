/*
 * Handles the server reply to deleting a talk from its detail screen. On success it broadcasts a
 * list-update intent marked as a deletion, shows a toast and closes the screen. On failure it only
 * shows a toast, and any exception is swallowed.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.content.Context;
import android.content.Intent;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.MessageHelper;

final class TalkDetailDeleteHandler extends ObjectRequestHandler<Feedback>
{
  final New_TalkDetailActivity activity;

  TalkDetailDeleteHandler(New_TalkDetailActivity activity, Context context)
  {
    super(context);
    this.activity = activity;
  }

  @Override
  public final void onSuccess(Object result)
  {
    try
    {
      if (((Feedback)result).isSuccess())
      {
        // The action and the "del" value of updateFrom match what TalkListUpdateReceiver checks;
        // it removes the list row at the adapter's selected position.
        Intent intent = new Intent("com.torvivan.update.task.list");
        intent.putExtra("updateFrom", "del");
        this.activity.sendBroadcast(intent);
        MessageHelper.showSingleToast(this.activity, "删除成功");
        this.activity.finish();
      }
      else
      {
        MessageHelper.showSingleToast(getContext(), "删除失败");
      }
    }
    catch (Exception exception)
    {
    }
  }
}
