/*
 * Error listener for LeastJobDeliverListActivity requests. It turns the error code into an
 * Integer, passing -1 as the default to StringUtils.toInteger. When that value matches the
 * audit-error or low-score feedback id, it opens CommonErrorActivity_ with the whole error as the
 * "feedback" extra and finishes the list. Other codes are ignored here, and an exception inside
 * the handler is only logged.
 */
package com.torvivan.android.jobenterprise.jobdeliver.ctrl;

import android.content.Intent;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.OnErrorListener;
import com.torvivan.android.common.http.handler.RequestError;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.jobenterprise.comauditing.ctrl.CommonErrorActivity_;

final class LeastDeliverErrorCallback implements OnErrorListener {

	final LeastJobDeliverListActivity activity;

	LeastDeliverErrorCallback(LeastJobDeliverListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onError(RequestError error) {
		try {
			Integer key = StringUtils.toInteger(error.getCode(), -1);
			if (key == DTEnum.FeedBackCode.AuditError.getId() || key == DTEnum.FeedBackCode.lowScore.getId()) {

				Intent intent = new Intent(activity, CommonErrorActivity_.class);
				intent.putExtra("feedback", error);
				activity.startActivity(intent);
				activity.finish();
			}
		} catch (Exception e) {
			LogUtil.logException(getClass(), e);
		}
	}

}
