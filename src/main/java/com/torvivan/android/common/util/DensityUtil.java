/*
 * Converts a density-independent size to device pixels with the context's display metrics.
 */
package com.torvivan.android.common.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public final class DensityUtil {

	/**
	 * 根据手机的分辨率从 dip 的单位 转成为 px(像素)
	 */
	public static int dipToPx(Context context, float dip) {

		DisplayMetrics dm = context.getResources().getDisplayMetrics();

		// The cast truncates: 7 dip at density 1.5 is 10.5 and returns 10.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, dm);

	}

}
