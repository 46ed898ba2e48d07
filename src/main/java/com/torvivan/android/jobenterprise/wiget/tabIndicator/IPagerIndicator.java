/*
 * Indicator contract: it receives the pager events CommonNavigator forwards and, after each
 * layout, the title bounds it needs to place itself.
 */
package com.torvivan.android.jobenterprise.wiget.tabIndicator;

import android.graphics.Rect;

import java.util.List;

/**
 * 标题下方的指示器
 */
public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /**
     * 各标题在导航条中的位置
     */
    void onPositionDataProvide(List<Rect> titlePositions);
}
