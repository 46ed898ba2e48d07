/*
 * Handles a session error raised by a network failure on the talk list. The single-login code goes
 * to single-login handling; null or any other code starts auto-login.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.SessionErrorListener;
import com.torvivan.android.job.util.LoginCmd;

final class TalkListNetworkErrorHandler
  implements SessionErrorListener
{
  final New_TalkListActivity activity;

  TalkListNetworkErrorHandler(New_TalkListActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onSessionError(String code)
  {
    // The callback used after auto-login only asks the user to retry and does not reload the list.
    if ((code != null) && (code.equals(DTEnum.FeedBackCode.SessionSingleError.getId() + "")))
      LoginCmd.handleSingleLogin(this.activity, false);
    else
      LoginCmd.autoLogin(this.activity, false, new TalkListNetworkErrorListener(this));
  }
}
