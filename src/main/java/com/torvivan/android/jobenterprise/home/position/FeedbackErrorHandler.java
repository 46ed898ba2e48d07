/*
 * Handles a session error on the position screen: the single-session code goes to single-login
 * handling, and any other code, null included, starts an automatic re-login whose completion does
 * nothing.
 */
package com.torvivan.android.jobenterprise.home.position;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.SessionErrorListener;
import com.torvivan.android.job.util.LoginCmd;

final class FeedbackErrorHandler implements SessionErrorListener
{
  final PositionFragment owner;

  FeedbackErrorHandler(PositionFragment fragment)
  {
    owner = fragment;
  }
  
  @Override
  public final void onSessionError(String feedBackCode)
  {
    // The code arrives as a string, so the enum id is turned into text before comparing.
    if ((feedBackCode != null) && (feedBackCode.equals(String.valueOf(DTEnum.FeedBackCode.SessionSingleError.getId()))))
      LoginCmd.handleSingleLogin(owner.getActivity(), true);
    else
      LoginCmd.autoLogin(owner.getActivity(), true, new EmptyDialogCallback(this));
  }
}
