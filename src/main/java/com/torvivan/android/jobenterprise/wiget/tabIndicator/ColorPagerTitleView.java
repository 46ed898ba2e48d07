/*
 * Title that fades its text color between the normal and selected colors as the page scrolls, on
 * top of the instant changes it inherits at selection.
 */
package com.torvivan.android.jobenterprise.wiget.tabIndicator;

import android.content.Context;

/**
 * 滚动过程中颜色在常规色与选中色之间渐变
 */
public class ColorPagerTitleView extends SimplePagerTitleView {

    public ColorPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // At leavePercent 0 the text is the selected color, and at 1 it is the normal one.
        setTextColor(blend(leavePercent, mSelectedColor, mNormalColor));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor(blend(enterPercent, mNormalColor, mSelectedColor));
    }

    /**
     * Interpolates each 8-bit channel separately and truncates the result; e.g. a channel going
     * from 0 to 255 at fraction 0.5 becomes 127.
     */
    static int blend(float fraction, int from, int to) {
        int a = (int) (((from >>> 24) & 0xff) + (((to >>> 24) & 0xff) - ((from >>> 24) & 0xff)) * fraction);
        int r = (int) (((from >> 16) & 0xff) + (((to >> 16) & 0xff) - ((from >> 16) & 0xff)) * fraction);
        int g = (int) (((from >> 8) & 0xff) + (((to >> 8) & 0xff) - ((from >> 8) & 0xff)) * fraction);
        int b = (int) ((from & 0xff) + ((to & 0xff) - (from & 0xff)) * fraction);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }
}
