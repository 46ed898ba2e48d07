/*
 * Groups the issue time, title, job type, workplace, state and salary views and the confirm button
 * of one job row, together with the owning SelectJobListActivity.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.widget.Button;
import android.widget.TextView;

/**
 * 测试面试->选择职位页面：数据
 * <p/>
 */
final class SelectJobViewHolder {
    final SelectJobListActivity activity;

    TextView issueTimeView;
    TextView titleView;
    TextView jobTypeView;
    TextView workplaceView;
    TextView stateView;
    TextView salaryView;
    Button confirmButton;

    SelectJobViewHolder(SelectJobListActivity activity) {
        this.activity = activity;
    }
}
