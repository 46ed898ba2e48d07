/*
 * Narrows the title an adapter returns to PagerTitleView, so every title is a text view.
 */
package com.torvivan.android.jobenterprise.wiget.tabIndicator;

import android.content.Context;

/**
 * 标题为 PagerTitleView 的 CommonNavigatorAdapter
 */
public abstract class NavigatorAdapter extends CommonNavigatorAdapter {

    @Override
    public abstract PagerTitleView getTitleView(Context context, int index);
}
