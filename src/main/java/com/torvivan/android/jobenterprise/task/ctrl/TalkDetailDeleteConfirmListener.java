/*
 * Dialog callback for the talk detail delete confirmation: confirming dismisses the dialog and
 * deletes the activity's current task by id, while cancelling only dismisses it.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.content.DialogInterface;

import com.torvivan.android.common.util.DialogCallback;

/*package*/ final class TalkDetailDeleteConfirmListener implements DialogCallback {

    final TalkDetailActivity activity;

    TalkDetailDeleteConfirmListener(TalkDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm(DialogInterface dialog) {
        dialog.dismiss();
        // The id is read from activity.comTask at confirm time, not captured when the dialog
        // opened.
        activity.deleteTask(activity.comTask.getId());
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }
}
