/*
 * Keeps one child row's name text and check image, so LittleCategoryAdapter.getView can restyle a
 * recycled row without more lookups.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.widget.ImageView;
import android.widget.TextView;

/** 小列表Item视图持有者 */
public final class LittleCategoryViewHolder {
	final LittleCategoryAdapter adapter;
	/** 文字控件 */
	TextView nameView;
	/** 勾选图片 */
	ImageView checkView;
	
	/** 构造方法 */
	public LittleCategoryViewHolder(LittleCategoryAdapter adapter) {
		this.adapter = adapter;
	}
}
