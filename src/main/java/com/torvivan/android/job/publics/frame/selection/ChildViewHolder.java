/*
 * Keeps one child row's name text and check image, found once in ChildIndustryAdapter.getView and
 * reused through the row's tag.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.widget.ImageView;
import android.widget.TextView;

public final class ChildViewHolder {
    final ChildIndustryAdapter adapter;
	/** 子列表选项 */
    TextView nameView;
    /** 选中标记 */
    ImageView checkImage;
	public ChildViewHolder(ChildIndustryAdapter owner) {
		this.adapter = owner;
	}
}
