/*
 * Handles the server reply to saving a new task job. A successful Feedback shows a saved toast,
 * sends two broadcasts and finishes the activity. The first broadcast is the job-list update
 * marked as coming from an add, and the second carries no extras. An unsuccessful Feedback, a
 * failed cast or any other exception shows the failure toast instead, and the activity stays open.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.MessageHelper;

/**
 * 添加兼职信息
 * 
 */
class AddTaskJobSaveResponseHandler extends ObjectRequestHandler<Feedback> {
    final AddTaskJobActivity activity;

    AddTaskJobSaveResponseHandler(AddTaskJobActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object feedback) {
        try {
            // A reply that is not a Feedback throws ClassCastException here, which the catch below
            // turns into the failure toast and a log entry.
            Feedback feed = (Feedback) feedback;
            if (feed.isSuccess()) {
                MessageHelper.showSingleToast(getContext(), "保存成功");
                Intent jobList = new Intent(
                        "com.torvivan.update.task.job.list");
                jobList.putExtra("updateFrom",
                        "add");

                activity.sendBroadcast(jobList);

                // The action is Class.toString(), meaning "class " followed by the fully qualified
                // name, so a receiver must register that exact text.
                Intent talkDetail = new Intent(TalkDetailActivity.class+"");
                activity.sendBroadcast(talkDetail);

                activity.finish();
            } else {
                MessageHelper.showSingleToast(getContext(), "添加失败");
                System.out.println(feedback);
            }
        } catch (Exception e) {
            MessageHelper.showSingleToast(getContext(), "添加失败");
            Log.e(activity.tag, e.getMessage(), e);
        }
    }
}
