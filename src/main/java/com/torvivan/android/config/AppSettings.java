/*
 * Holds a constant resource id for the loading dialog; it cannot be instantiated.
 */
package com.torvivan.android.config;

import com.torvivan.android.jobenterprise.R;

/**
 * 界面设置
 */
public final class AppSettings {
	/** 加载框的帧动画 */
	public static final int dialogTheme = R.drawable.loading_frames;

	private AppSettings() {
	}
}
