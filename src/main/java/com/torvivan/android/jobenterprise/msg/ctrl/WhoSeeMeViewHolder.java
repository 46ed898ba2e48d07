package com.torvivan.android.jobenterprise.msg.ctrl;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvivan.android.common.view.BadgeView;

/**
 * Caches the views of one who-saw-me row; the badge is the part that the item click listener hides
 * once the entry is checked or read.
 */
final class WhoSeeMeViewHolder {

	ImageView avatarView;
	TextView titleView;
	TextView contentView;
	TextView timeView;
	Button actionButton;
	final WhoSeeMeActivity activity;
	BadgeView badge;

	WhoSeeMeViewHolder(final WhoSeeMeActivity activity) {
		super();
		this.activity = activity;
	}
}
