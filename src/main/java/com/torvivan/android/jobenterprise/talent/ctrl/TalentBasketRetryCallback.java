/*
 * Login callback that calls loadData2 on its TalentBasketListActivity after each successful login.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import com.torvivan.android.job.util.LoginCallback;

final class TalentBasketRetryCallback implements LoginCallback
{
	final TalentBasketListActivity activity;

	TalentBasketRetryCallback(TalentBasketListActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onLoggedIn()
	{
		activity.loadData2();
	}
}
