/*
 * Re-exports layout ids from R.layout as constants, some under other names (imagePager,
 * imageDetail, listFooter); the private constructor blocks instantiation.
 */
package com.torvivan.android.resource;

import com.torvivan.android.jobenterprise.R;

/**
 * 布局id (R.layout)
 */
public final class LayoutIds {
	public static final int custom_progress_dialog = R.layout.custom_progress_dialog;
	public static final int hint_dialog = R.layout.hint_dialog;
	public static final int loading_view = R.layout.loading_view;
	public static final int imagePager = R.layout.image_detail_pager;
	public static final int imageDetail = R.layout.image_detail_fragment;
	public static final int listFooter = R.layout.list_footer_loading;

	private LayoutIds() {
	}
}
