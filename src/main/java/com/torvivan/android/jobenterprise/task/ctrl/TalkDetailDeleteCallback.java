/*
 * Handles the server reply to deleting a task from the talk detail screen. On a successful
 * Feedback it broadcasts the list-update action, shows a success toast and finishes the activity;
 * on an unsuccessful reply it shows a failure toast and the screen stays open.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.MessageHelper;

/*package*/ final class TalkDetailDeleteCallback extends ObjectRequestHandler<Feedback> {

    final TalkDetailActivity activity;

    TalkDetailDeleteCallback(TalkDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object body) {
        try {
            Feedback result = (Feedback) body;
            if (result.isSuccess()) {
                // 向上个页面发送广播通知
                Intent intent = new Intent("com.torvivan.update.task.list");
                // "del" makes TaskListUpdateReceiver remove the row at the adapter's selected
                // position, which TaskListTalkClickListener set before opening this screen.
                intent.putExtra("updateFrom", "del");
                activity.sendBroadcast(intent);
                MessageHelper.showSingleToast(getContext(), "删除成功!");
                activity.finish();
            } else {
                MessageHelper.showSingleToast(getContext(), "删除失败!");
            }
        } catch (Exception e) {
            // Any exception, such as a body that is not a Feedback, is only logged: no toast is
            // shown and the activity is not finished.
            Log.e(activity.logTag, e.getMessage(), e);
        }
    }
}
