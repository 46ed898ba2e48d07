/*
 * Login callback made by TalentBasketPostSessionHandler: after a re-login it reloads the deliver
 * list when LoginCmd reports the audit passed, and otherwise opens CommonErrorActivity_ and
 * finishes the list screen.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.content.Intent;

import com.torvivan.android.job.util.LoginCallback;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.jobenterprise.comauditing.ctrl.CommonErrorActivity_;

final class TalentBasketPostRetryCallback implements LoginCallback
{

	final TalentBasketPostSessionHandler handler;

	TalentBasketPostRetryCallback(TalentBasketPostSessionHandler handler)
	{
		this.handler = handler;
	}

	@Override
	public final void onLoggedIn()
	{
		if(LoginCmd.isAuditPassed())
		{
			handler.activity.loadDeliverList();
		}
		else
		{
			// No feedback extra is attached here, unlike in the request error handlers.
			Intent intent = new Intent(handler.activity, CommonErrorActivity_.class);
			handler.activity.startActivity(intent);
			handler.activity.finish();
		}
	}
}
