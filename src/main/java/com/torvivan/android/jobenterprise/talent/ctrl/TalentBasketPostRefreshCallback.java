/*
 * Login callback that calls loadDataIfLoggedIn on its TalentFromBasketPostListActivity after each
 * successful login, with no other work.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import com.torvivan.android.job.util.LoginCallback;

final class TalentBasketPostRefreshCallback implements LoginCallback
{
	
	final TalentFromBasketPostListActivity activity;

    TalentBasketPostRefreshCallback(TalentFromBasketPostListActivity talentbasketpostlistactivity)
	{
		activity = talentbasketpostlistactivity;
	}

	@Override
	public final void onLoggedIn()
	{
        activity.loadDataIfLoggedIn();
	}
}
