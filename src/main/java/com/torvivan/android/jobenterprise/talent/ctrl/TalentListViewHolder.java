/*
 * Holder for the views of one talent row: an avatar image plus labels for name, gender, education,
 * school, specialty, graduation time, job name and intention.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.widget.ImageView;
import android.widget.TextView;

final class TalentListViewHolder {
	private final MyTalentListActivity activity;

	TalentListViewHolder(MyTalentListActivity activity) {
		this.activity = activity;
	}

	ImageView avatarView;
	TextView nameView;
	TextView genderView;
	TextView educationView;
	TextView schoolView;
	TextView specialtyView;
	TextView graduateTimeView;
	TextView jobNameView;
	TextView intentionView;
}
