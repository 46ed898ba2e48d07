/*
 * Keeps the task list in step with changes made on other screens by reacting to a broadcast.
 * TalkDetailDeleteCallback sends it with "del", and the row handlers set the adapter's selected
 * position before they open other screens, so the update lands on the right row.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.torvivan.android.common.po.ComTask;

/*package*/ final class TaskListUpdateReceiver extends BroadcastReceiver {

    final TaskListActivity activity;

    TaskListUpdateReceiver(TaskListActivity activity) {
        this.activity = activity;
    }

    /**
     * Applies list changes for action "com.torvivan.update.task.list". "edit" replaces and "del"
     * removes the row at the selected position, and "add" adds the task extra.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        if ((intent != null)) {
            String filter = intent.getAction();
            if (filter.equals("com.torvivan.update.task.list")) {
                try {
                    String updateFrom = intent.getStringExtra("updateFrom");
                    // The task extra is read for every kind of update but used only by "edit" and
                    // "add"; a "del" broadcast does not need it.
                    ComTask task = (ComTask) intent.getSerializableExtra("task");
                    // The three checks are separate ifs with distinct values, so at most one runs;
                    // an unknown value changes nothing, and a missing updateFrom throws inside the
                    // try.
                    if (updateFrom.equals("edit")) {
                        int position = activity.adapter.getSelectedPosition();
                        activity.adapter.setItem(position, task);
                    }
                    if (updateFrom.equals("del")) {
                        int position = activity.adapter.getSelectedPosition();
                        activity.adapter.removeItem(position);
                    }
                    if (updateFrom.equals("add")) {
                        activity.adapter.addItem(task);
                    }
                } catch (Exception e) {
                    // Any failure here is only logged under activity.logTag.
                    Log.e(activity.logTag, e.getMessage(), e);
                }
            }
        }
    }
}
