/*
 * Caches the name view, unread badge and row layout of one message-type row, so a recycled row
 * skips the view lookups.
 */
package com.torvivan.android.jobenterprise.msg.ctrl;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvivan.android.common.view.BadgeView;

final class MyMessageViewHolder {

	TextView nameView;
	final MyMessageActivity activity;
	BadgeView badge;
	LinearLayout itemLayout;

	MyMessageViewHolder(final MyMessageActivity activity) {
		super();
		this.activity = activity;
	}
}
