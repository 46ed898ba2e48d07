package com.torvivan.android.jobenterprise.msg.ctrl;

import android.widget.TextView;

/**
 * Holds the content and time views for one message row.
 */
final class MyMessageTextViewHolder {
	
	TextView contentView;
	TextView timeView;
	
	final MyMessageActivity activity;

	MyMessageTextViewHolder(final MyMessageActivity activity) {
		super();
		this.activity = activity;
	}
}
