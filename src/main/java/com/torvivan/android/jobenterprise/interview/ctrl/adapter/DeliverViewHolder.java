/*
 * Caches the views of one delivery row so a recycled row can be refilled without finding its views
 * again. The fields start null and are assigned outside this class.
 */
package com.torvivan.android.jobenterprise.interview.ctrl.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.torvivan.android.common.view.FlowLayout;

/**
 * Row views of one delivery (item_arrangeinterview_deliver_layout) in InterviewDeliverAdapter.
 */
final class DeliverViewHolder {
	TextView selectState;
	ImageView stuImage;
	TextView stuName;
	TextView school;
	TextView specialty;
	TextView divider;
	TextView sex;
	TextView graduateTime;
	TextView experience;
	TextView education;
	TextView salary;
	/**
	 * Despite its name, this is a FlowLayout and not an Android Intent.
	 */
	FlowLayout intent;
	TextView isBuy;
	ImageView stuState;
	final InterviewDeliverAdapter adapter;

	DeliverViewHolder(InterviewDeliverAdapter adapter) {
		this.adapter = adapter;
	}
}
