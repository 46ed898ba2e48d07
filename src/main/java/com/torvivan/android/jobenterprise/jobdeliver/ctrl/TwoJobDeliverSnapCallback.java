/*
 * Handles a delivery page response for Two_JobDeliverAndRecommendListActivity and feeds the parsed
 * ResumeDeliver items to deliverAdapter.
 */
package com.torvivan.android.jobenterprise.jobdeliver.ctrl;

import android.content.Context;
import android.util.Log;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.job.bo.ResumeDeliver;
import com.torvivan.android.job.bo.StSnapForm;
import com.torvivan.android.jobenterprise.jobdeliver.adapter.ResumeDeliverAdapter;

import java.util.List;

final class TwoJobDeliverSnapCallback extends ObjectRequestHandler<StSnapForm> {
    final Two_JobDeliverAndRecommendListActivity activity;

    TwoJobDeliverSnapCallback(Two_JobDeliverAndRecommendListActivity activity, Context context) {
        super(context, false);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        try {
            StSnapForm form = (StSnapForm) result;
            // The scroll listener compares totalCount with pageSize times currentPage to decide
            // whether another page exists. It is set before parsing, so it is already updated if
            // parsing throws.
            activity.totalCount = (int) form.getTotalRow();
            // The data is written to JSON and parsed back to get typed ResumeDeliver objects.
            String json = JsonHelper.toJson(form.getData());
            List<ResumeDeliver> items = JsonHelper.parseList(json, ResumeDeliver.class);
            // The first non-null page creates the adapter, sets the job state on it when jobInfo
            // is present, attaches it, then adds the items. Later pages append, and a null list
            // changes nothing.
            if (activity.deliverAdapter == null) {
                if (items != null) {
                    activity.deliverAdapter = new ResumeDeliverAdapter(activity);
                    // 根据职位关闭状态再设置一个参数
                    if (activity.jobInfo != null) {
                        activity.deliverAdapter.setJobStateId(activity.jobInfo.getJobState());
                    }

                    activity.deliverList.setAdapter(activity.deliverAdapter);
                    activity.deliverAdapter.addItems(items);
                }
            } else {
                if (items != null) {
                    activity.deliverAdapter.addItems(items);
                }
            }
        } catch (Exception e) {
            // Exceptions are only logged, leaving the list as it was.
            Log.e("Two_JobDeliverAndRecommendListActivity", e.getMessage(), e);
        }

    }
}
