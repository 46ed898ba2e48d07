package com.torvivan.android.jobenterprise.msg.ctrl;

import android.widget.TextView;

/**
 * Holds the title and content views for one message row.
 */
final class MyMessageTextViewHolder {
	
	TextView titleView;
	TextView contentView;
	
	final MyMessageActivity activity;

	MyMessageTextViewHolder(final MyMessageActivity activity) {
		super();
		this.activity = activity;
	}
}
