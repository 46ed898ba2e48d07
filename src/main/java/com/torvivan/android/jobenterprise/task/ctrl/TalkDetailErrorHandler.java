/*
 * Handles a session error while loading talk details. A code equal to the SessionSingleError id,
 * compared as a string, goes to single-login handling; null or any other code starts auto-login.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.SessionErrorListener;
import com.torvivan.android.job.util.LoginCmd;

final class TalkDetailErrorHandler
  implements SessionErrorListener
{
  final New_TalkDetailActivity activity;

  TalkDetailErrorHandler(New_TalkDetailActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onSessionError(String code)
  {
    // After auto-login succeeds, TalkDetailRetryListener calls loadDetail to fetch the talk again.
    if ((code != null) && (code.equals(DTEnum.FeedBackCode.SessionSingleError.getId() + "")))
      LoginCmd.handleSingleLogin(this.activity, false);
    else
      LoginCmd.autoLogin(this.activity, false, new TalkDetailRetryListener(this));
  }
}
