/*
 * Groups a row's container layout and its title and subtitle text views with a reference to the
 * owning adapter.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 列表项的视图持有者
 */
public final class ItemHolder {
	final ParentCategoryAdapter owner;
	public LinearLayout container;
	public TextView titleView;
	public TextView subtitleView;

	public ItemHolder(ParentCategoryAdapter owner) {
		this.owner = owner;
	}
	
}
