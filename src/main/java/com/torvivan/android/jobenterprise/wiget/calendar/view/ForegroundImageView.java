/*
 * A plain AppCompatImageView subclass with only the two standard constructors and no behaviour of
 * its own.
 */
package com.torvivan.android.jobenterprise.wiget.calendar.view;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 月份切换的箭头图标
 */
public class ForegroundImageView extends AppCompatImageView {

    public ForegroundImageView(Context context) {
        super(context);
    }

    /**
     * This constructor is the one layout XML inflation calls.
     */
    public ForegroundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
