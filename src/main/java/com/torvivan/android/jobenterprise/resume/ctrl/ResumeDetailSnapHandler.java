/*
 * Receives a student snapshot from an object request and hands it, with the owning activity, to
 * the static ResumeDetailActivity.showSnap.
 */
package com.torvivan.android.jobenterprise.resume.ctrl;

import android.content.Context;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.StSnap;

/**
 * 请求数据处理
 */
final class ResumeDetailSnapHandler extends ObjectRequestHandler<StSnap>
{
    final ResumeDetailActivity activity;

    ResumeDetailSnapHandler(final ResumeDetailActivity rac, final Context ctx)
    {
        super(ctx);
        activity = rac;
    }

    @Override
    public void onSuccess(final Object dt)
    {
        // The cast assumes the request yields a StSnap; any other type throws ClassCastException.
        final StSnap stSnap = (StSnap) dt;
        ResumeDetailActivity.showSnap(activity, stSnap);
    }
}
