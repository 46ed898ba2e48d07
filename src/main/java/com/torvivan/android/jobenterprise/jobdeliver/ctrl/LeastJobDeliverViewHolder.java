package com.torvivan.android.jobenterprise.jobdeliver.ctrl;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Per-row view references; fields stay null until the caller assigns them.
 */
final class LeastJobDeliverViewHolder {
    TextView title;
    TextView company;
    TextView education;
    TextView location;
    TextView salary;
    TextView state;
    TextView status;
    TextView date;
    ImageView photo;
    final LeastJobDeliverListActivity activity;

	LeastJobDeliverViewHolder(LeastJobDeliverListActivity activity) {
		this.activity = activity;
	}
}
