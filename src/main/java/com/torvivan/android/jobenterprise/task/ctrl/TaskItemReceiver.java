/*
 * Makes New_TalkDetailActivity fetch its detail again when the task-item broadcast arrives, such
 * as the one NewAddTaskUpdateHandler sends after an edit save.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 宣讲会修改后("com.torvivan.update.task_item")重新加载详情
 */
final class TaskItemReceiver extends BroadcastReceiver {
    final New_TalkDetailActivity activity;

    TaskItemReceiver(New_TalkDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent or any other action is ignored, so registering this receiver for more
        // actions does not cause reloads.
        if (intent != null && "com.torvivan.update.task_item".equals(intent.getAction())) {
            activity.loadDetail();
        }
    }
}
