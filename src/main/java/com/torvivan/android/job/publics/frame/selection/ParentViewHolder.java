/*
 * Keeps one parent row's name text and colour layout, found once in ParentIndustryAdapter.getView
 * and reused through the row's tag.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class ParentViewHolder {
    final ParentIndustryAdapter adapter;
    public TextView nameView;
    public LinearLayout colorLayout;
    
    public ParentViewHolder(ParentIndustryAdapter owner) {
    	this.adapter = owner;
    }
}
