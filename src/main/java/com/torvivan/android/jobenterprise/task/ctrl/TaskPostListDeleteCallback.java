/*
 * Handles the server reply to deleting posts from a task's post list. It records actionDelete as
 * the pending action. A successful Feedback shows a success toast and refreshes through onRefresh;
 * an unsuccessful reply or any exception shows a failure toast.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.content.Context;
import android.util.Log;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.MessageHelper;

/*package*/ final class TaskPostListDeleteCallback extends ObjectRequestHandler<Feedback> {

    final TaskPostListActivity activity;

    TaskPostListDeleteCallback(TaskPostListActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object body) {
        try {
            // Set before the cast, so the pending action is recorded even if the body is not a
            // Feedback.
            activity.pendingAction = activity.actionDelete;
            Feedback result = (Feedback) body;
            if (result.isSuccess()) {
                MessageHelper.showSingleToast(getContext(), "操作成功!");
                activity.onRefresh();
            } else {
                MessageHelper.showSingleToast(getContext(), "删除失败!");
            }
        } catch (Exception e) {
            MessageHelper.showSingleToast(getContext(), "删除失败!");
            // Uses a fixed log tag instead of one taken from the activity.
            Log.e("TaskPostListActivity", e.getMessage(), e);
        }
    }
}
