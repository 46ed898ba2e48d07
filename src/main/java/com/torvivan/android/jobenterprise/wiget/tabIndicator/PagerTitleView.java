/*
 * Adds no behavior; it is the common base that NavigatorAdapter titles must extend.
 */
package com.torvivan.android.jobenterprise.wiget.tabIndicator;

import android.content.Context;

/**
 * NavigatorAdapter 返回的标题类型
 */
public abstract class PagerTitleView extends AbstractTitleView {

    public PagerTitleView(Context context) {
        super(context);
    }
}
