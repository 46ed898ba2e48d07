/*
 * Caches the views of one interview-session row so a recycled row can be refilled without finding
 * its views again. The fields start null and are assigned outside this class.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Row views of one interview session in ArrangeInterViewListActivity (item_manage_interview).
 */
final class InterviewViewHolder {
	LinearLayout nameItem;
	TextView nameText;
	TextView timeText;
	TextView dayText;
	TextView typeText;
	TextView positionNumText;
	TextView allNumText;
	TextView endTimeText;
	TextView selectStateText;
	TextView interviewStateText;
	final ArrangeInterViewListActivity activity;

	InterviewViewHolder(ArrangeInterViewListActivity activity) {
		this.activity = activity;
	}
}
