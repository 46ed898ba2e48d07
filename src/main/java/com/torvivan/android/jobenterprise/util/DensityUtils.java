/*
 * Converts dp to pixels using the display density. Adding 0.5 before the int cast rounds positive
 * values to the nearest pixel.
 */
package com.torvivan.android.jobenterprise.util;

import android.content.Context;

/**
 * 尺寸换算。
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
