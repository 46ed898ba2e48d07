/*
 * Session-error listener for the delete request: it sets the activity's state to stateRemove, then
 * either runs the single-login handling or auto-logs in with a callback that retries the removal.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.SessionErrorListener;
import com.torvivan.android.job.util.LoginCmd;

final class TalentBasketPostReloadHandler implements SessionErrorListener
{
	
	final TalentFromBasketPostListActivity activity;

	TalentBasketPostReloadHandler(TalentFromBasketPostListActivity talentbasketpostlistactivity)
	{
		activity = talentbasketpostlistactivity;
	}

	@Override
	public final void onSessionError(String code)
	{
		activity.currentState = activity.stateRemove;
		// A code equal to the SessionSingleError id as a decimal string selects single-login
		// handling; null or any other code goes to auto login.
		if(code != null && code.equals((new StringBuilder()).append(DTEnum.FeedBackCode.SessionSingleError.getId()).toString()))
		{
			LoginCmd.handleSingleLogin(activity, true);
			return;
		} else
		{
			LoginCmd.autoLogin(activity, true, new TalentBasketPostReloadCallback(this));
			return;
		}
	}
}
