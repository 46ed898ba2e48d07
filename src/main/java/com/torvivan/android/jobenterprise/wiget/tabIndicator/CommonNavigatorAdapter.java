/*
 * Supplies the navigator's title count, one title for each index below it, and the indicator; each
 * is asked for again on every rebuild.
 */
package com.torvivan.android.jobenterprise.wiget.tabIndicator;

import android.content.Context;

/**
 * CommonNavigator 的数据源
 */
public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}
