package com.torvivan.android.jobenterprise.msg.ctrl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches the views of one verify row. Its content text feeds the outdated dialog, and its row view
 * is hidden once the message is read.
 */
final class TalkVerifyViewHolder {

	ImageView avatarView;
	TextView nameView;
	TextView titleView;
	TextView contentView;
	TextView timeView;
	final TalkAndFairVerifyListActivity activity;
	View itemView;

	TalkVerifyViewHolder(final TalkAndFairVerifyListActivity activity) {
		super();
		this.activity = activity;
	}
}
