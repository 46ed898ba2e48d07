/*
 * Handles the server reply to updating an existing task. A successful Feedback shows an updated
 * toast, broadcasts a task-list update and a task-item update, then finishes the activity. The
 * task-list update is marked as coming from an edit and carries the edited task. An unsuccessful
 * Feedback, a failed cast or any thrown exception shows the failure toast instead and leaves the
 * activity open.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.MessageHelper;

/**
 * 编辑兼职信息
 * 
 */
class EditTaskSaveResponseHandler extends ObjectRequestHandler<Feedback> {
    final EditTaskActivity activity;

    EditTaskSaveResponseHandler(EditTaskActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object feedback) {
        try {
            Feedback feed = (Feedback) feedback;
            if (feed.isSuccess()) {
                MessageHelper.showSingleToast(getContext(), "更新成功");
                Intent updateList = new Intent("com.torvivan.update.task.list");
                updateList.putExtra("updateFrom",
                        "edit");
                // The activity's comTask is read when the reply arrives, so it must still hold the
                // edited values at that point; the item broadcast that follows carries no extras.
                updateList.putExtra("task", activity.comTask);

                activity.sendBroadcast(updateList);

                Intent updateItem = new Intent("com.torvivan.update.task_item");
                activity.sendBroadcast(updateItem);
                
                activity.finish();
            } else {
                MessageHelper.showSingleToast(getContext(), "添加失败");
                System.out.println(feedback);
            }
        } catch (Exception e) {
            MessageHelper.showSingleToast(getContext(), "添加失败");
            Log.e(activity.logTag, e.getMessage(), e);
        }
    }
}
