package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.widget.CheckBox;
import android.widget.TextView;

/**
 * Caches the child views of one job post row.
 */
final class JobPostListViewHolder {
	final JobPostListActivity activity;
    CheckBox checkBox;
    TextView jobNameView;
    TextView jobAddressView;
    TextView salaryView;
    TextView stateView;
    TextView applyCountView;
    TextView publishTimeView;

    JobPostListViewHolder(JobPostListActivity jobPostListActivity) {
        activity = jobPostListActivity;
    }
}
