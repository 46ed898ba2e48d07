/*
 * CommonNavigator calls onSelected on the current title and onDeselected on all others, and during
 * scrolling it calls onLeave and onEnter with the page offset.
 */
package com.torvivan.android.jobenterprise.wiget.tabIndicator;

/**
 * 指示器中的一个标题，随页面选中/离开而改变
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /**
     * 页面滚动时离开本标题，leavePercent 0~1
     */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /**
     * 页面滚动时进入本标题，enterPercent 0~1
     */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
