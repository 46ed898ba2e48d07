/*
 * Title that switches its text straight to the selected or normal color when the selection changes
 * and ignores scroll progress.
 */
package com.torvivan.android.jobenterprise.wiget.tabIndicator;

import android.content.Context;

/**
 * 选中时切换为选中色，离开时恢复常规色
 */
public class SimplePagerTitleView extends PagerTitleView {

    public SimplePagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(mSelectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(mNormalColor);
    }

    /**
     * Left empty, so no color changes mid-scroll; ColorPagerTitleView overrides both.
     */
    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }
}
