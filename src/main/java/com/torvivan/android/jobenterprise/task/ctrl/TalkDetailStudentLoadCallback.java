/*
 * Fills the student section of the talk detail screen from a Grid reply. It writes the total row
 * count into joinCountView, converts the data to TaskStudentInfo objects on activity.students and
 * then has the activity show them.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.content.Context;
import android.util.Log;

import com.torvivan.android.common.http.handler.ObjectRequestHandler;
import com.torvivan.android.common.po.Grid;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.jobenterprise.task.vo.TaskStudentInfo;

import java.util.List;

/*package*/ final class TalkDetailStudentLoadCallback extends ObjectRequestHandler<Grid> {

    final TalkDetailActivity activity;

    TalkDetailStudentLoadCallback(TalkDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    /**
     * Works like the job callback, except showStudentInfo is called even when the student list is
     * null or empty.
     */
    @Override
    public final void onSuccess(Object body) {
        try {
            Grid grid = (Grid) body;
            // The unchecked cast only changes the declared type and checks no elements; the JSON
            // round trip below is what produces typed TaskStudentInfo objects.
            List<TaskStudentInfo> students = (List<TaskStudentInfo>) grid.getData();
            long count = grid.getTotalRow();
            activity.joinCountView.setText(count + "");
            String json = JsonHelper.toJson(students);
            activity.students = JsonHelper.parseList(json, TaskStudentInfo.class);
            activity.showStudentInfo();
        } catch (Exception e) {
            // When any earlier step throws, including on a null grid, the error is logged and
            // showStudentInfo is skipped.
            Log.e(activity.logTag, e.getMessage(), e);
        }
    }
}
