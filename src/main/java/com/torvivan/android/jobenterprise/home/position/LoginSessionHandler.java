/*
 * Handles session errors from the logo upload. The single-login error code marks the upload as
 * pending and starts single-login handling; any other code, null included, starts auto-login.
 */
package com.torvivan.android.jobenterprise.home.position;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.SessionErrorListener;
import com.torvivan.android.job.util.LoginCmd;

final class LoginSessionHandler
  implements SessionErrorListener
{
  final HomeFragment caller;

  LoginSessionHandler(HomeFragment caller)
  {
    this.caller = caller;
  }

  @Override
  public final void onSessionError(String code)
  {
    // The code is compared as text against the decimal string of the SessionSingleError id.
    if ((code != null) && (code.equals(new StringBuilder().append(DTEnum.FeedBackCode.SessionSingleError.getId()).toString()))) {
    	// onActivityResult reads this after LoginResultCode and re-sends the file at logoFilePath.
    	this.caller.pendingAction = this.caller.ACTION_UPLOAD_LOGO;
    	LoginCmd.handleSingleLogin(this.caller.getActivity(), true);
    }
    else
    {
    	LoginCmd.autoLogin(this.caller.getActivity(), true, new LoginDialogListener(this));
    }
  }
}
