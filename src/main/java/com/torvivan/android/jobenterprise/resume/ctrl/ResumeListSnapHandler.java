/*
 * Loads one batch of delivered resumes into the list. It sets the total row count, converts the
 * response data into ResumeDeliver objects, and then creates the adapter for the first batch or
 * adds the batch to the existing one. Last, it tells the activity that loading is done. It writes
 * straight into the activity's adapter and resumeList fields.
 */
package com.torvivan.android.jobenterprise.resume.ctrl;

import android.content.Context;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.job.bo.ResumeDeliver;
import com.torvivan.android.job.bo.StSnapForm;
import com.torvivan.android.job.view.SwipeListAdapter;

import java.util.List;

/**
 * 请求处理
 */
final class ResumeListSnapHandler extends ObjectRequestHandler<StSnapForm>
{
    final ResumeListActivity activity;

    ResumeListSnapHandler(final ResumeListActivity run, final Context ctx)
    {
        super(ctx, false);
        activity = run;
    }

    @Override
    public void onSuccess(final Object dataObject)
    {
        final StSnapForm stSnap = (StSnapForm) dataObject;
        final Long totalRow = stSnap.getTotalRow();
        // totalRow must be non-null here, or intValue throws.
        activity.setTotal(totalRow.intValue());
        // The data is written back to JSON and parsed again to get typed ResumeDeliver items.
        final String data = JsonHelper.toJson(stSnap.getData());
        final List<ResumeDeliver> ls = JsonHelper.parseList(data, ResumeDeliver.class);
        // A null adapter marks the first batch: a first batch of 10 creates the adapter with those
        // 10 items, and the next batch goes to addItems.
        if (activity.adapter == null)
        {
            activity.adapter = new SwipeListAdapter(activity, ls);
            activity.resumeList.setAdapter(activity.adapter);
        }
        else
        {
            activity.adapter.addItems(ls);
        }

        // 加载完成
        activity.onLoadComplete();
    }
}
