/*
 * Success handler for removing a deliver from the basket. On a successful Feedback it removes the
 * adapter's selected row, broadcasts updatePositionTalentBasketNum through the activity's
 * broadcast manager and shows a toast; otherwise it shows a different toast.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.content.Context;
import android.content.Intent;

import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.common.http.handler.ObjectRequestHandler;

final class TalentBasketPostDeleteHandler extends ObjectRequestHandler<Feedback>
{

	final TalentFromBasketPostListActivity activity;

	TalentBasketPostDeleteHandler(TalentFromBasketPostListActivity talentbasketpostlistactivity, Context context)
	{
		super(context);
        activity = talentbasketpostlistactivity;
	}

	@Override
	public final void onSuccess(Object o)
	{
		try
		{
			Feedback feedback = (Feedback)o;
			// A null feedback is treated the same as a failed one.
			if(feedback != null && feedback.isSuccess())
			{
				// The row removed is the one the adapter holds as selected, which
				// TalentBasketPostItemClickListener sets before starting the delete.
				activity.adapter.removeItem(activity.adapter.getSelectedPosition().intValue());
				activity.broadcastManager.sendBroadcast(new Intent("updatePositionTalentBasketNum"));
				MessageHelper.showSingleToast(activity, "\u5220\u9664\u6210\u529F");
			}
			else
			{
				MessageHelper.showSingleToast(activity, "\u5220\u9664\u5931\u8D25");
			}
		}
		catch (Exception e)
		{
			// Exceptions are only logged, so no toast is shown in that case.
			LogUtil.logError(getClass(), e);
		}
	}
}
