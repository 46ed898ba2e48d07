/*
 * Intent listener that refreshes the TalentBasketListActivity with onRefresh whenever its intent
 * arrives, logging rather than rethrowing any exception.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.content.Intent;

import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.job.util.IntentListener;

final class TalentBasketRefreshCallback implements IntentListener
{
	final TalentBasketListActivity activity;

	TalentBasketRefreshCallback(TalentBasketListActivity activity)
	{
		this.activity = activity;
	}

	/**
	 * 对人才库列表进行刷新
	 */
	@Override
	public final void onIntentReceived(Intent intent)
	{
		try
		{
			activity.onRefresh();
		}
		catch (Exception e)
		{
			LogUtil.logError(getClass(), e);
		}
	}
}
