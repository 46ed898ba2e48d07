/*
 * Request error listener for TalentFromBasketPostListActivity. When the parsed error code equals
 * the audit-error or the low-score feedback code, it opens CommonErrorActivity_ with the error
 * attached and finishes the post list screen; any other code does nothing here.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.content.Intent;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.OnErrorListener;
import com.torvivan.android.common.http.handler.RequestError;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.jobenterprise.comauditing.ctrl.CommonErrorActivity_;

final class TalentBasketPostErrorHandler implements OnErrorListener
{
	final TalentFromBasketPostListActivity activity;

	TalentBasketPostErrorHandler(TalentFromBasketPostListActivity talentbasketpostlistactivity)
	{
		activity = talentbasketpostlistactivity;
	}

	@Override
	public final void onError(RequestError error)
	{
		try
		{
			// A code that does not parse falls back to -1 instead of throwing.
			Integer code = StringUtils.parseIntOrDefault(error.getCode(), -1);
			if(code.intValue() == DTEnum.FeedBackCode.AuditError.getId() || code.intValue() == DTEnum.FeedBackCode.lowScore.getId())
			{
				Intent intent = new Intent(activity, CommonErrorActivity_.class);
				intent.putExtra("feedback", error);
				activity.startActivity(intent);
				// Finishing after startActivity takes the list off the back stack, so going back
				// from the error screen does not return to it.
				activity.finish();
			}
		}
		catch (Exception e)
		{
			// Any exception here is only logged, so error handling cannot crash the screen.
			LogUtil.logError(getClass(), e);
		}
	}
}
