package com.torvivan.android.job.util;

import com.torvivan.android.jobenterprise.base.app.EntApplication;

public final class ColorUtil {
	// Falls back to white without alpha when the colour cannot be resolved.
	public static int getColorSafely(int id) {
		int color = 0xFFFFFF;
		try {
			// Any failure, such as an unknown id, yields the fallback instead of throwing.
			color = EntApplication.getAppContext().getResources()
					.getColor(id);
		} catch (Exception e) {
			color = 0xFFFFFF;
		}
		return color;

	}
}
