/*
 * Handles request errors for the job post list. When the server code marks a failed audit or a low
 * score, it opens CommonErrorActivity_ with the error and closes the list; any other code is
 * ignored.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.content.Intent;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.OnErrorListener;
import com.torvivan.android.common.http.handler.RequestError;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.jobenterprise.comauditing.ctrl.CommonErrorActivity_;

final class JobPostListAuditErrorHandler implements OnErrorListener {
	final JobPostListActivity activity;

	JobPostListAuditErrorHandler(JobPostListActivity jobPostListActivity) {
		activity = jobPostListActivity;
	}

	@Override
	public void onError(RequestError error) {
		try {
			// 审核未通过或评分过低时直接跳转到错误显示的页面
			Integer code = StringUtils.toInteger(error.getCode(), -1);
			if (code == DTEnum.FeedBackCode.AuditError.getId()
					|| code == DTEnum.FeedBackCode.lowScore.getId()) {
				Intent intent = new Intent(activity,
						CommonErrorActivity_.class);
				// The whole error object goes along as the "feedback" extra, and finish() takes
				// the list off the back stack.
				intent.putExtra("feedback", error);
				activity.startActivity(intent);
				activity.finish();
				return;
			}
			return;
		} catch (Exception e) {
			LogUtil.logError(getClass(), e);
			return;
		}

	}
}
