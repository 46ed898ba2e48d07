/*
 * Horizontal month list that, once scrolling stops, snaps so that a single page is aligned. On
 * every scroll it passes the first visible position to the linked MonthSwitchTextView, which must
 * therefore be set before the first scroll event. The layout manager is created in init and also
 * used by the scroll listener.
 */
package com.torvivan.android.jobenterprise.wiget.calendar.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class MonthRecyclerView extends RecyclerView {
    private MonthSwitchTextView switchTextView;
    private LinearLayoutManager layoutManager;
    /**
     * 停止滚动时，第一个可见子项的左边小于这个值才进行对齐
     */
    public static int snapThreshold = -1;
    public MonthRecyclerView(Context context) {
        this(context, null);
    }

    public MonthRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MonthRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        setLayoutManager(layoutManager);
        // setOnScrollListener replaces any earlier listener instead of adding one.
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                snapToNearestChild(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int index = layoutManager.findFirstVisibleItemPosition();
                switchTextView.setPosition(index);
            }
        });
    }

    /**
     * Skips children that are fully off the left edge. If more than half of the first partly
     * visible child is shown, the list scrolls by its (negative) left edge to bring it fully in;
     * otherwise it scrolls by its right edge to push it out. With a width of 400 and mid 200: left
     * -150 and right 250 scroll by -150, while left -300 and right 100 scroll by 100.
     */
    private void snapToNearestChild(final RecyclerView recyclerView, int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            int pos = 0;
            View first = recyclerView.getChildAt(pos);
            while (first != null && first.getRight() <= 0) {
                pos++;
                first = recyclerView.getChildAt(pos);
            }
            if (first == null) {
                return;
            }
            int left = first.getLeft();
            int right = first.getRight();
            int mid = recyclerView.getWidth() / 2;
            if (left < snapThreshold) {
                if (right > mid) {
                    recyclerView.smoothScrollBy(left, 0);
                } else {
                    recyclerView.smoothScrollBy(right, 0);
                }
            }
        }
    }

    public void setMonthSwitchTextView(MonthSwitchTextView switchTextView) {
        this.switchTextView = switchTextView;
    }
}
