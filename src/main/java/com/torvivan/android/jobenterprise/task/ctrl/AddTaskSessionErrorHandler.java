package com.torvivan.android.jobenterprise.task.ctrl;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.SessionErrorListener;
import com.torvivan.android.job.util.LoginCmd;

/**
 * Session error handler for AddTaskActivity.
 */
final class AddTaskSessionErrorHandler
  implements SessionErrorListener
{
  final AddTaskActivity activity;

  AddTaskSessionErrorHandler(AddTaskActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onSessionError(String code)
  {
    // The single-login code goes to handleSingleLogin. Null and every other code try auto-login
    // with an AddTaskBackAfterLoginCallback callback.
    if ((code != null) && (code.equals(DTEnum.FeedBackCode.SessionSingleError.getId() + "")))
      LoginCmd.handleSingleLogin(this.activity, false);
    else
      LoginCmd.autoLogin(this.activity, false, new AddTaskBackAfterLoginCallback(this));
  }
}
