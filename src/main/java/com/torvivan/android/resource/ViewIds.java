/*
 * Each constant copies the R.id value of the same name, so views can be looked up through this one
 * class; a private constructor keeps it uninstantiable.
 */
package com.torvivan.android.resource;

import com.torvivan.android.jobenterprise.R;

/**
 * 控件id (R.id)
 */
public final class ViewIds {
	public static final int loading_tip = R.id.loading_tip;
	public static final int loading_image = R.id.loading_image;
	public static final int hint_title = R.id.hint_title;
	public static final int hint_button = R.id.hint_button;
	public static final int error_frame = R.id.error_frame;
	public static final int error_x = R.id.error_x;
	public static final int shape_loading_view = R.id.shape_loading_view;
	public static final int indication = R.id.indication;
	public static final int loading_text = R.id.loading_text;
	public static final int pager = R.id.pager;
	public static final int indicator = R.id.indicator;
	public static final int shownView = R.id.shownView;
	public static final int image = R.id.image;
	public static final int loading = R.id.loading;

	private ViewIds() {
	}
}
