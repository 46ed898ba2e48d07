/*
 * Handles the server reply to a delete started from the task list. On success it removes the
 * adapter row at the selected position and shows a success toast. An unsuccessful reply and an
 * exception each get their own failure toast.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.content.Context;
import android.util.Log;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Feedback;
import com.torvivan.android.common.util.MessageHelper;

/*package*/ final class TaskListDeleteCallback extends ObjectRequestHandler<Feedback> {

    final TaskListActivity activity;

    TaskListDeleteCallback(TaskListActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Object body) {
        try {
            Feedback result = (Feedback) body;
            if (result.isSuccess()) {
                // Relies on TaskListDeleteConfirmDialogListener having set the selected position
                // to the deleted row before the request, and on it still pointing there when the
                // reply arrives.
                int position = activity.adapter.getSelectedPosition();
                activity.adapter.removeItem(position);
                MessageHelper.showSingleToast(getContext(), "删除成功!");
            } else {
                MessageHelper.showSingleToast(getContext(), "删除失败");
            }
        } catch (Exception e) {
            // An exception, such as a body that is not a Feedback, gets a toast and is then logged
            // under the activity's tag.
            MessageHelper.showSingleToast(getContext(), "删除出错");
            Log.e(activity.getTag(), e.getMessage(), e);
        }
    }
}
