/*
 * Ties the lifetime of TalkDetailActivity to the task-item broadcast. NewAddTaskUpdateHandler
 * sends that action right after its list broadcast.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 任务修改后("com.torvivan.update.task_item")关闭旧的详情页；列表已按"edit"广播更新
 */
final class TaskItemUpdateReceiver extends BroadcastReceiver {
    final TalkDetailActivity activity;

    TaskItemUpdateReceiver(TalkDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent or any other action leaves the activity open.
        if (intent != null && "com.torvivan.update.task_item".equals(intent.getAction())) {
            activity.finish();
        }
    }
}
