/*
 * Records each checkbox toggle for one task job in the activity's shared selectedStates map, keyed
 * by that job's id.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.widget.CompoundButton;

import com.torvivan.android.common.po.ComTaskJob;

/**
 * 按钮选择状态监听器
 * 
 */
class TaskPostCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    final TaskPostListActivity activity;

    private final ComTaskJob job;

    TaskPostCheckChangeListener(TaskPostListActivity activity,
            ComTaskJob taskJob) {
        this.activity = activity;
        this.job = taskJob;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecking stores false rather than removing the key, and a repeated toggle for the same
        // id overwrites the earlier value.
        activity.selectedStates.put(this.job.getId(), isChecked);
    }

}
