/*
 * Makes the list measure itself tall enough for all of its rows by replacing whatever height its
 * parent offers with a very large AT_MOST limit.
 */
package com.torvivan.android.jobenterprise.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * Listview的高度会压缩，使得用户看到的是一个空白的listview,加载不出显示的控件
 */
public class ExpandedListView extends ListView {
    public ExpandedListView(Context context) {
        super(context);
    }

    public ExpandedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandedListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    /**
     * The top two bits of a MeasureSpec hold the mode, so the size must fit in the low 30 bits;
     * shifting right by 2 keeps it within that.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // makeMeasureSpec() 测量模式AT_MOST，Integer.MAX_VALUE >> 2 即是（2^29-1）,使listview显示全部条目
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // 针对高度进行重新测量,使测量的高度值能显示完整
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
