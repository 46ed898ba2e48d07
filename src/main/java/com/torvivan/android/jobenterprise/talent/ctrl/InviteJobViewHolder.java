/*
 * Holder for the views of one job row in the invitation list: labels for title, salary, city, date
 * and job type, plus a selection check box.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.widget.CheckBox;
import android.widget.TextView;

final class InviteJobViewHolder {
	private final InviteJobPostActivity activity;

	InviteJobViewHolder(InviteJobPostActivity activity) {
		this.activity = activity;
	}

	TextView titleView;
	TextView salaryView;
	TextView cityView;
	TextView dateView;
	TextView jobTypeView;
	CheckBox checkBox;
}
