/*
 * Confirm-dialog callback for the post list: confirming dismisses the dialog and has the activity
 * delete the selected entries, while cancelling only dismisses it.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.content.DialogInterface;

import com.torvivan.android.common.util.DialogCallback;

/*package*/ final class TaskPostListConfirmDialogListener implements DialogCallback {

    final TaskPostListActivity activity;

    TaskPostListConfirmDialogListener(TaskPostListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm(DialogInterface dialog) {
        dialog.dismiss();
        // Which entries are deleted is up to the activity at the moment of confirmation.
        activity.deleteSelected();
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        dialog.dismiss();
    }
}
