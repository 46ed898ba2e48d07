/*
 * Keeps one row's name text and check image, so RegionAdapter.getView can refill a recycled row
 * without looking its views up again.
 */
package com.torvivan.android.job.publics.frame.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/** 基础列表Item视图持有者 */
public final class RegionViewHolder {
	final RegionAdapter adapter;
	/** 文字视图 */
	TextView nameView;
	/** 勾选图片 */
	ImageView checkView;
	
	/** 构造方法 */
	public RegionViewHolder(RegionAdapter adapter) {
		this.adapter = adapter;
	}
}
