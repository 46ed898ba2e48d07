/*
 * Keeps one parent row's name text and color strip, so BigCategoryAdapter.getView can restyle a
 * recycled row without more findViewById calls.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.widget.LinearLayout;
import android.widget.TextView;

/** 大列表Item视图持有者 */
public final class BigCategoryViewHolder {
	final BigCategoryAdapter adapter;
	/** 文字视图 */
	public TextView nameView;
	/** 颜色布局视图 */
	public LinearLayout colorLayout;

	/** 构造方法 */
	public BigCategoryViewHolder(BigCategoryAdapter adapter) {
		this.adapter = adapter;
	}
}
