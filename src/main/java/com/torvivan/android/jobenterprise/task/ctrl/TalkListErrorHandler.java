/*
 * Handles a session error while loading the talk list. The single-login code, compared as a
 * string, goes to single-login handling; null or any other code starts auto-login.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.SessionErrorListener;
import com.torvivan.android.job.util.LoginCmd;

final class TalkListErrorHandler
  implements SessionErrorListener
{
  final New_TalkListActivity activity;

  TalkListErrorHandler(New_TalkListActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onSessionError(String code)
  {
    // After auto-login succeeds, TalkListRetryListener calls loadList to fetch the list again.
    if ((code != null) && (code.equals(DTEnum.FeedBackCode.SessionSingleError.getId() + "")))
      LoginCmd.handleSingleLogin(this.activity, false);
    else
      LoginCmd.autoLogin(this.activity, false, new TalkListRetryListener(this));
  }
}
