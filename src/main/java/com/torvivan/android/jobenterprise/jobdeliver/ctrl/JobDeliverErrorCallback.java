/*
 * Handles a failed request for JobDeliverAndRecommendListActivity: an audit-error or low-score
 * code opens CommonErrorActivity_ with the error as the "feedback" extra and finishes the list
 * activity. Other codes are left alone.
 */
package com.torvivan.android.jobenterprise.jobdeliver.ctrl;

import android.content.Intent;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.OnErrorListener;
import com.torvivan.android.common.http.handler.RequestError;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.jobenterprise.comauditing.ctrl.CommonErrorActivity_;

final class JobDeliverErrorCallback implements OnErrorListener{
	final JobDeliverAndRecommendListActivity activity;

	JobDeliverErrorCallback(JobDeliverAndRecommendListActivity activity){
		this.activity = activity;
	}

	@Override
	public void onError(RequestError error) {
		try {
			// A missing or non-numeric code falls back to -1 instead of throwing.
			Integer code = StringUtils.parseInteger(error.getCode(), -1);
			if ( code== DTEnum.FeedBackCode.AuditError.getId()
					|| code== DTEnum.FeedBackCode.lowScore.getId()) {
				Intent intent = new Intent(activity, CommonErrorActivity_.class);
				intent.putExtra("feedback", error);
				activity.startActivity(intent);
				activity.finish();
			}
		} catch (Exception e) {
			// Any exception on this path is only logged, so the list activity stays open.
			LogUtil.logError(getClass(), e);
		}
	}
}
