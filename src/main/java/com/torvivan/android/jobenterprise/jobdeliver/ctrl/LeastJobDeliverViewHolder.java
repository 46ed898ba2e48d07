/*
 * Holds the views of one delivery row: student name, school, education, area, salary, sex,
 * experience, time and photo. It also keeps the owning LeastJobDeliverListActivity.
 */
package com.torvivan.android.jobenterprise.jobdeliver.ctrl;

import android.widget.ImageView;
import android.widget.TextView;

final class LeastJobDeliverViewHolder {
    TextView stuNameView;
    TextView schoolView;
    TextView eduLevelView;
    TextView areaView;
    TextView salaryNameView;
    TextView sexView;
    TextView expView;
    TextView timeView;
    ImageView stuImageView;
    final LeastJobDeliverListActivity activity;

	LeastJobDeliverViewHolder(LeastJobDeliverListActivity activity) {
		this.activity = activity;
	}
}
