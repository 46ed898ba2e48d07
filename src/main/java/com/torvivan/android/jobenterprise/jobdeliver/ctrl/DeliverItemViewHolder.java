/*
 * Caches the image and text views of one delivery list row, together with the owning activity, so
 * a row's views are looked up once and then reused.
 */
package com.torvivan.android.jobenterprise.jobdeliver.ctrl;

import android.widget.ImageView;
import android.widget.TextView;

final class DeliverItemViewHolder {
	ImageView photoView;
	TextView nameView;
	TextView experienceView;
	TextView educationView;
	TextView salaryView;
	TextView timeView;
	TextView sexView;
	TextView schoolView;
	TextView statusView;
	TextView areaView;
	final JobDeliverAndRecommendListActivity activity;
	 
	
	DeliverItemViewHolder(JobDeliverAndRecommendListActivity activity) {
		this.activity = activity;
	}


}
