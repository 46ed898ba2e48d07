/*
 * Session-error handler with the same branching as FeedbackErrorHandler: the single-session code
 * goes to single-login handling, and anything else starts a re-login through EmptyRetryCallback.
 */
package com.torvivan.android.jobenterprise.home.position;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.SessionErrorListener;
import com.torvivan.android.job.util.LoginCmd;

final class FeedbackRetryHandler implements SessionErrorListener
{
  final PositionFragment owner;

  FeedbackRetryHandler(PositionFragment fragment)
  {
    owner = fragment;
  }
  
  @Override
  public final void onSessionError(String feedBackCode)
  {
    // A null code skips the single-login branch and falls through to the automatic re-login below.
    if ((feedBackCode != null) && (feedBackCode.equals(String.valueOf(DTEnum.FeedBackCode.SessionSingleError.getId()))))
      LoginCmd.handleSingleLogin(owner.getActivity(), true);
    else
      LoginCmd.autoLogin(owner.getActivity(), true, new EmptyRetryCallback(this));
  }
}
