/*
 * Handles session errors from the logo-time request. The single-login error code goes to
 * single-login handling with false; any other code starts auto-login, whose callback refetches the
 * logo time and refreshes the company name. Unlike LoginSessionHandler, it sets no pending action.
 */
package com.torvivan.android.jobenterprise.home.position;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.SessionErrorListener;
import com.torvivan.android.job.util.LoginCmd;

/**
 * The Class ProfileSessionHandler.
 */
final class ProfileSessionHandler implements SessionErrorListener
{

  /** The caller. */
  final HomeFragment caller;

  /**
   * Instantiates a new profile session handler.
   *
   * @param caller the caller
   */
  ProfileSessionHandler(HomeFragment caller)
  {
    this.caller = caller;
  }

  @Override
  public final void onSessionError(String feedbackCode)
  {
    if ((feedbackCode != null) && (feedbackCode.equals(new StringBuilder(String.valueOf(DTEnum.FeedBackCode.SessionSingleError.getId())).toString())))
      LoginCmd.handleSingleLogin(this.caller.getActivity(), false);
    else{
      LoginCmd.autoLogin(this.caller.getActivity(), false, new RefreshAfterSessionListener(this));
    }
  }
}
