/*
 * Holds the name text and background layout of one province row, stored in the row's tag so
 * ProvinceAdapter can restyle recycled rows.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class ProvinceViewHolder {
	final ProvinceAdapter adapter;
	
	public TextView nameView;

	public LinearLayout colorLayout;

	public ProvinceViewHolder(ProvinceAdapter provinceAdapter) {
		this.adapter = provinceAdapter;
	}
}
