/*
 * Session-error listener for TalentBasketListActivity: it resets the activity's state to
 * stateLoggedIn, then runs either the single-login handling or an auto login whose callback
 * reloads the basket list.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.SessionErrorListener;
import com.torvivan.android.job.util.LoginCmd;

final class TalentBasketErrorHandler implements SessionErrorListener
{
	final TalentBasketListActivity activity;

	TalentBasketErrorHandler(TalentBasketListActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onSessionError(String code)
	{
		activity.currentState = activity.stateLoggedIn;
		// The numeric SessionSingleError id is turned into a decimal string to compare with code;
		// a null code takes the auto-login branch.
		if(code != null && code.equals((new StringBuilder()).append(DTEnum.FeedBackCode.SessionSingleError.getId()).toString()))
			LoginCmd.handleSingleLogin(activity, true);
		else
			LoginCmd.autoLogin(activity, true, new TalentBasketErrorRetryCallback(this));
	}
}
