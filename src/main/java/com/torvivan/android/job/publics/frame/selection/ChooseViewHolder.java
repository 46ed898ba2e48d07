/*
 * Caches one list row's checkbox and title views, which the row's click and check listeners
 * update.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.widget.CheckBox;
import android.widget.TextView;

/**
 * Provided for list view performance.
 */
final class ChooseViewHolder {

	final MultiChooseAdapter adapter;
	CheckBox checkBox;
	TextView title;

	ChooseViewHolder(MultiChooseAdapter adapter) {
		this.adapter = adapter;
	}
}
