/*
 * Holds the label and background layout of one first-level row. IndustryParentAdapter fills it on
 * inflation and reads it back from the row's tag when the row is reused.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 一级列表项的ViewHolder
 */
public final class IndustryParentViewHolder {

	final IndustryParentAdapter owner;
	
	public TextView label;
	public LinearLayout colorLayout;

	public IndustryParentViewHolder(
		IndustryParentAdapter _owner
	) {
		super();
		this.owner = _owner;
	}

}
