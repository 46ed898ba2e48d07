/*
 * Refreshes the position list when an "updateJobpost" intent arrives, the action the edit save
 * callback sends locally. Any other action, or a null action, is ignored, and an exception from
 * the refresh is logged, not thrown.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.content.Intent;

import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.job.util.IntentListener;

final class PositionListUpdateReceiver
    implements IntentListener
{

    final PositionListActivity activity;

    PositionListUpdateReceiver(PositionListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onIntentReceived(Intent intent)
    {
        try
        {
            if ("updateJobpost".equals(intent.getAction()))
                activity.onRefresh();
        }
        catch (Exception exception)
        {
            LogUtil.logError(getClass(), exception);
        }
    }
}
