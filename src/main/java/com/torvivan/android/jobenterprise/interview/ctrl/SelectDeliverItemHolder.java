/*
 * Holds the checkbox and text views of one delivery row in the selection list, so recycled rows
 * reuse them.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.widget.CheckBox;
import android.widget.TextView;

final class SelectDeliverItemHolder {
	CheckBox checkBox;
	TextView specialtyView;
	TextView nameView;
	TextView timeView;
	TextView studentNameView;
	TextView schoolView;
	TextView stateView;
	TextView sexView;
	final SelectDeliverActivity activity;
	SelectDeliverItemHolder(SelectDeliverActivity activity){
		this.activity = activity;
	}
		
}
