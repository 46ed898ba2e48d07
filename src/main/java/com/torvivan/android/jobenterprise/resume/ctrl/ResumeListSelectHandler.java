/*
 * Reports the result of a select request. A successful Feedback refreshes the resume list and
 * shows a success toast; any other result shows a failure toast.
 */
package com.torvivan.android.jobenterprise.resume.ctrl;

import android.content.Context;
import android.widget.Toast;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;

/**
 * 选择处理
 */
final class ResumeListSelectHandler extends ObjectRequestHandler<Feedback>
{
    final ResumeListActivity activity;

    ResumeListSelectHandler(final ResumeListActivity actv, final Context ctx)
    {
        super(ctx);
        activity = actv;
    }

    @Override
    public void onSuccess(final Object dataObject)
    {
        // Starts as the failure text, so any unsuccessful feedback falls through to it; only
        // isSuccess returning true replaces it and calls onRefresh.
        String msg = "选择失败";
        final Feedback feed = (Feedback) dataObject;
        if (feed.isSuccess())
        {
            msg = "选择成功";
            activity.onRefresh();
        }
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
