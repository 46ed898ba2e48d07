/*
 * Re-exports the LoadingView attribute array and the indexes into it for loadingText and
 * android:textAppearance, used when reading a TypedArray.
 */
package com.torvivan.android.resource;

import com.torvivan.android.jobenterprise.R;

/**
 * 自定义属性 (R.styleable)
 */
public final class StyleableIds {
	public static final int[] LoadingView = R.styleable.LoadingView;
	public static final int LoadingView_loadingText = R.styleable.LoadingView_loadingText;
	public static final int LoadingView_textAppearance = R.styleable.LoadingView_android_textAppearance;

	private StyleableIds() {
	}
}
