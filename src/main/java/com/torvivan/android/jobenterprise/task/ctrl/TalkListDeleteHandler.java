/*
 * Handles the server reply to deleting a talk from the list. Success removes the row at the
 * adapter's selected position and shows a toast; failure shows a toast; exceptions are swallowed.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.content.Context;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.MessageHelper;

final class TalkListDeleteHandler extends ObjectRequestHandler<Feedback>
{
  final New_TalkListActivity activity;

  TalkListDeleteHandler(New_TalkListActivity activity, Context context)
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
        // The selected position is the one TalkListDeleteConfirmListener set just before the
        // delete request was sent.
        this.activity.adapter.removeItem(this.activity.adapter.getSelectedPosition().intValue());
        MessageHelper.showSingleToast(this.activity, "删除成功");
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
