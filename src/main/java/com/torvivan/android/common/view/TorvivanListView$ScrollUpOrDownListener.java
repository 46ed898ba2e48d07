package com.torvivan.android.common.view;

/**
 * @ClassName: ScrollUpOrDownListener
 * @Description: ListView滑动监听
 */
public interface TorvivanListView$ScrollUpOrDownListener {
    /**
     * isScrollToUp fires when the first visible position grows. isScrollToDown receives the new
     * position when it shrinks.
     */
    void isScrollToUp();
    void isScrollToDown(int position);
}
