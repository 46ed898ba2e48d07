package com.torvivan.android.jobenterprise.interview.ctrl;

import android.widget.Button;
import android.widget.TextView;

/**
 * 测试面试->选择职位页面：数据
 * <p/>
 */
final class SelectJobViewHolder {
    /**
     * Views of one select-job row. The constructor sets none of them, so they start null.
     */
    final SelectJobListActivity activity;

    TextView stateView;
    TextView titleView;
    TextView dateView;
    TextView countView;
    TextView timeView;
    TextView addressView;
    Button confirmButton;

    SelectJobViewHolder(SelectJobListActivity activity) {
        this.activity = activity;
    }
}
