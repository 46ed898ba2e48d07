/*
 * Reacts to request errors on the job-post list screen. When the error code matches the
 * audit-error or low-score feedback id, it opens the common error screen with the error attached
 * and finishes the current activity. Other codes are ignored, and exceptions are only logged.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.content.Intent;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.RequestError;
import com.torvivan.android.common.http.handler.OnErrorListener;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.jobenterprise.comauditing.ctrl.CommonErrorActivity_;

final class AuditErrorHandler implements OnErrorListener {

	final ArrangeInterViewJobPostListActivity activity;
	
    AuditErrorHandler(ArrangeInterViewJobPostListActivity pActivity) {
        activity = pActivity;
	}

	@Override
    public void onError(RequestError error) {
        try {
            // A code that cannot be parsed becomes -1 instead of throwing.
            Integer code = StringUtils.parseIntOrDefault(error.getCode(), -1);
            if (code.intValue() == DTEnum.FeedBackCode.AuditError.getId()
                    || code.intValue() == DTEnum.FeedBackCode.lowScore.getId()) {
                Intent intent = new Intent(
                        activity,
                        CommonErrorActivity_.class);
                // The whole RequestError is passed as the extra named feedback, so the error
                // screen receives the original code and data.
                intent.putExtra("feedback", error);
                activity.startActivity(intent);
                // Finishing removes this screen, so going back from the error screen does not
                // return here.
                activity.finish();
            }
        } catch (Exception e) {
        	LogUtil.logError(getClass(), e);
        }
    }
}
