/*
 * Login callback made by TalentBasketErrorHandler; after a successful auto login it reloads the
 * basket list with loadData2 on the handler's activity.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import com.torvivan.android.job.util.LoginCallback;

final class TalentBasketErrorRetryCallback implements LoginCallback
{
	final TalentBasketErrorHandler handler;
	
	TalentBasketErrorRetryCallback(TalentBasketErrorHandler talentbaskeerrorhandler)
	{
		handler = talentbaskeerrorhandler;
	}

	@Override
	public final void onLoggedIn()
	{
		handler.activity.loadData2();
	}
	
}
