/*
 * Holds the dialog style id under the name activity; the class cannot be instantiated.
 */
package com.torvivan.android.resource;

import com.torvivan.android.jobenterprise.R;

/**
 * 样式id (R.style)
 */
public final class StyleIds {
	/** 提示框 */
	public static final int activity = R.style.HintDialogStyle;

	private StyleIds() {
	}
}
