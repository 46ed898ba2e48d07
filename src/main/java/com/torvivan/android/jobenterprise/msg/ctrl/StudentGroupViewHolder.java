package com.torvivan.android.jobenterprise.msg.ctrl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches the avatar, title, content and time views of one student visit row, plus the row view
 * that is hidden once it is marked read.
 */
final class StudentGroupViewHolder {

	ImageView avatarView;
	TextView titleView;
	TextView contentView;
	TextView timeView;
	final StudentGroupSeeMeActivity activity;
	View itemView;

	StudentGroupViewHolder(final StudentGroupSeeMeActivity activity) {
		super();
		this.activity = activity;
	}
}
