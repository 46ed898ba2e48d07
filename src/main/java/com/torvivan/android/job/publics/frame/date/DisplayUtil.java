/*
 * Scales dip by display density to get pixels: 10 at density 1.5 gives 15.0.
 */
package com.torvivan.android.job.publics.frame.date;

import android.content.Context;

public final class DisplayUtil {
	public static float dipToPx(Context context, float dipValue) {
		return context.getResources().getDisplayMetrics().density * dipValue;
	}
}
