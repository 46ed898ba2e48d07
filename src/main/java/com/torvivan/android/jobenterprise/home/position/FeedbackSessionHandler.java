/*
 * Session-error handler that passes false to LoginCmd, unlike the other two. After its automatic
 * re-login it repeats the fragment's list request through SessionRetryCallback.
 */
package com.torvivan.android.jobenterprise.home.position;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.SessionErrorListener;
import com.torvivan.android.job.util.LoginCmd;

final class FeedbackSessionHandler implements SessionErrorListener
{
  final PositionFragment owner;

  FeedbackSessionHandler(PositionFragment fragment)
  {
    owner = fragment;
  }
  
  @Override
  public final void onSessionError(String feedBackCode)
  {
    // The flag passed here is false in both branches, where the other handlers pass true.
    if ((feedBackCode != null) && (feedBackCode.equals(String.valueOf(DTEnum.FeedBackCode.SessionSingleError.getId()))))
      LoginCmd.handleSingleLogin(owner.getActivity(), false);
    else
      LoginCmd.autoLogin(owner.getActivity(), false, new SessionRetryCallback(this));
  }
}
