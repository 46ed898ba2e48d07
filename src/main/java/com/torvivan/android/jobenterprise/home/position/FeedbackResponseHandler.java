/*
 * Handles the reply to a request from the position screen that returns a Feedback: success reloads
 * the list through the fragment's onRefresh, and failure shows a retry toast.
 */
package com.torvivan.android.jobenterprise.home.position;

import android.content.Context;
import android.util.Log;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.MessageHelper;

final class FeedbackResponseHandler extends ObjectRequestHandler<Feedback>
{
  final PositionFragment owner;

  FeedbackResponseHandler(PositionFragment fragment, Context context)
  {
    super(context);
    owner = fragment;
  }
  
  @Override
  public final void onSuccess(Object result)
  {
    try
    {
      // A null or non-Feedback result throws here; the catch below shows a connection toast and
      // logs the error.
      if (((Feedback)result).isSuccess())
        owner.onRefresh();
      else
        MessageHelper.showSingleToast(getContext(), "操作失败,请重试!");
    }
    catch (Exception exception)
    {
      MessageHelper.showSingleToast(getContext(), "链接失败,请稍候重试!");
      Log.e("PositionFragment", exception.getMessage(), exception);
    }
  }
}
