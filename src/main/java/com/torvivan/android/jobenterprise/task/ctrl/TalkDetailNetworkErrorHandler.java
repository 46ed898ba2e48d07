/*
 * Handles a session error raised by a network failure on the talk detail screen. The single-login
 * code goes to single-login handling; null or any other code starts auto-login.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.SessionErrorListener;
import com.torvivan.android.job.util.LoginCmd;

final class TalkDetailNetworkErrorHandler
  implements SessionErrorListener
{
  final New_TalkDetailActivity activity;

  TalkDetailNetworkErrorHandler(New_TalkDetailActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onSessionError(String code)
  {
    // The callback used after auto-login only asks the user to retry and does not repeat the
    // request.
    if ((code != null) && (code.equals(DTEnum.FeedBackCode.SessionSingleError.getId() + "")))
      LoginCmd.handleSingleLogin(this.activity, false);
    else
      LoginCmd.autoLogin(this.activity, false, new TalkDetailNetworkErrorListener(this));
  }
}
