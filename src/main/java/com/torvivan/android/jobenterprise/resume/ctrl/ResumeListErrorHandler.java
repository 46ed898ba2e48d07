/*
 * Handles request errors for the resume list. Only the AuditError and lowScore feedback codes send
 * the user to the common error page and close the list. Every other code is ignored.
 */
package com.torvivan.android.jobenterprise.resume.ctrl;

import android.content.Intent;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.handler.OnErrorListener;
import com.torvivan.android.common.http.handler.RequestError;
import com.torvivan.android.common.util.LogUtil;
import com.torvivan.android.common.util.StringUtils;
import com.torvivan.android.jobenterprise.comauditing.ctrl.CommonErrorActivity_;

/**
 * 错误处理
 */
final class ResumeListErrorHandler implements OnErrorListener
{
    final ResumeListActivity activity;

    ResumeListErrorHandler(final ResumeListActivity component)
    {
        activity = component;
    }

    @Override
    public final void onError(final RequestError requestError)
    {
        try
        {
            // The code is parsed with -1 given as the default value.
            final Integer errorCode = StringUtils.toInteger(requestError.getCode(), -1);
            // 跳转错误页面
            if (errorCode.intValue() == DTEnum.FeedBackCode.AuditError.getId() || errorCode.intValue() == DTEnum.FeedBackCode.lowScore.getId())
            {
                final Intent intent = new Intent(activity, CommonErrorActivity_.class);
                // The whole RequestError goes to the error page as the feedback extra.
                intent.putExtra("feedback", requestError);
                activity.startActivity(intent);
                // finish runs after startActivity, so the list closes and going back from the
                // error page does not return to it.
                activity.finish();
            }
        }
        catch (final Exception e)
        {
            // Any exception, such as one from a null requestError, is logged here and not passed
            // to the caller.
            LogUtil.error(getClass(), e);
        }
    }
}
