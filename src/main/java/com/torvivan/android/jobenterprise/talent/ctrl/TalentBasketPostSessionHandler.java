/*
 * Session-error listener for loading the deliver list: it sets the activity's state to
 * stateLoggedIn, then either runs the single-login handling or auto-logs in with
 * TalentBasketPostRetryCallback, which reloads the list.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.SessionErrorListener;
import com.torvivan.android.job.util.LoginCmd;

final class TalentBasketPostSessionHandler implements SessionErrorListener
{

	final TalentFromBasketPostListActivity activity;

	TalentBasketPostSessionHandler(TalentFromBasketPostListActivity talentbasketpostlistactivity)
	{
		super();
		activity = talentbasketpostlistactivity;
	}

	@Override
	public final void onSessionError(String code)
	{
		activity.currentState = activity.stateLoggedIn;
		// The SessionSingleError id is compared as a decimal string; a null code takes the
		// auto-login branch.
		if(code != null && code.equals((new StringBuilder()).append(DTEnum.FeedBackCode.SessionSingleError.getId()).toString()))
			LoginCmd.handleSingleLogin(activity, true);
		else
			LoginCmd.autoLogin(activity, true, new TalentBasketPostRetryCallback(this));
	}
}
