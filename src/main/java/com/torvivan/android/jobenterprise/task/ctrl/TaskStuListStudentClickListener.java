/*
 * Opens TalentPersonDetailActivity_ for the student row this listener was built with. It passes
 * the student id as a long under "stId" and the list activity's class string under "from".
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.content.Intent;
import android.view.View;

import com.torvivan.android.jobenterprise.talent.ctrl.TalentPersonDetailActivity_;

import java.util.Map;

class TaskStuListStudentClickListener implements View.OnClickListener {
    final TaskStuListActivity activity;

    private final Map studentInfo;

    TaskStuListStudentClickListener(TaskStuListActivity activity, Map map) {
        this.activity = activity;
        this.studentInfo = map;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity,
                TalentPersonDetailActivity_.class);
        // The student_id value is turned into text and parsed, so a missing key, which gives
        // "null", or a non-numeric id throws NumberFormatException.
        intent.putExtra("stId",
                Long.parseLong(studentInfo.get("student_id") + ""));
        intent.putExtra("from", TaskStuListActivity.class + "");
        activity.startActivity(intent);

    }

}
