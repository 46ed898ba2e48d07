/*
 * Holds the label and check icon of one second-level row. IndustryChildAdapter fills it when the
 * row is inflated and reads it back from the row's tag when the row is reused.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * 二级ViewHolder
 */
public final class IndustryChildViewHolder {

	final IndustryChildAdapter owner;
	
	/** label  */
	TextView label;
	
	/** 是否被选中的图标  */
	ImageView checkIcon;

	public IndustryChildViewHolder(
		IndustryChildAdapter _owner
	) {
		super();
		this.owner = _owner;
	}
	
	

}
