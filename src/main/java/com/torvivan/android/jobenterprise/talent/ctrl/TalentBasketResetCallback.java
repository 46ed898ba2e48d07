/*
 * Intent listener that clears the basket screen's selection, both selectedMap and
 * selectedDeliverVos, and then refreshes the screen.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.content.Intent;

import com.torvivan.android.job.util.IntentListener;

final class TalentBasketResetCallback implements IntentListener
{

	final TalentBasketListActivity activity;

	TalentBasketResetCallback(TalentBasketListActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void onIntentReceived(Intent intent)
	{
		activity.selectedMap.clear();
		activity.selectedDeliverVos.clear();
		// The selections are cleared first, so the refresh does not run with old ones.
		activity.onRefresh();
	}
}
