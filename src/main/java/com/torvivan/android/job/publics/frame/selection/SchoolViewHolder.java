/*
 * Keeps the name text and check image of one school row in its tag so SchoolAdapter can restyle
 * recycled rows.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.widget.ImageView;
import android.widget.TextView;

public final class SchoolViewHolder {
	final SchoolAdapter adapter;
	
	TextView nameView;

	ImageView checkImage;

	public SchoolViewHolder(SchoolAdapter schoolAdapter) {
		this.adapter = schoolAdapter;
	}
}
