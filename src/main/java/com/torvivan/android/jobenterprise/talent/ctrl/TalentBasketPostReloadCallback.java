/*
 * Login callback made by TalentBasketPostReloadHandler that, after a re-login, repeats the delete
 * for the id kept in deliverIdToRemove.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import com.torvivan.android.job.util.LoginCallback;

final class TalentBasketPostReloadCallback implements LoginCallback
{
	
	final TalentBasketPostReloadHandler handler;

	TalentBasketPostReloadCallback(TalentBasketPostReloadHandler handler)
	{
		this.handler = handler;
	}

	@Override
	public final void onLoggedIn()
	{
		// longValue unboxes the stored id, so deliverIdToRemove must be set before the session
		// error occurs.
		handler.activity.removeDeliver(handler.activity.deliverIdToRemove.longValue());
	}
}
