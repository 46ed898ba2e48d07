/*
 * Plain holder for one list row's checkbox and six text views. It only stores the owning list
 * activity and has no behavior.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.widget.CheckBox;
import android.widget.TextView;

final class JobPostListViewHolder {
	final JobPostListActivity activity;
    CheckBox checkBox;
    TextView postName;
    TextView workplace;
    TextView salary;
    TextView postStatus;
    TextView jobType;
    TextView issueTime;

    JobPostListViewHolder(JobPostListActivity jobPostListActivity) {
        activity = jobPostListActivity;
    }
}
