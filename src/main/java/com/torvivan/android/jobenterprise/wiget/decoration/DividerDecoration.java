/*
 * Item decoration that reserves a strip of dividerHeight pixels under every list item and paints
 * it light grey across the list's width inside its padding.
 */
package com.torvivan.android.jobenterprise.wiget.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表项之间的分割线
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {
    private static final int DIVIDER_COLOR = 0xFFE5E5E5;
    private final int dividerHeight;
    private final Paint paint = new Paint();

    public DividerDecoration(Context context) {
        this(context, 1);
    }

    /**
     * @param height 分割线高度（px）
     */
    public DividerDecoration(Context context, int height) {
        // Heights below 1 are raised to 1, so a divider always shows.
        dividerHeight = Math.max(1, height);
        paint.setColor(DIVIDER_COLOR);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A bottom offset leaves room below each child, and onDraw then paints that room.
        outRect.set(0, 0, 0, dividerHeight);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Drawn from each child's bottom edge, including the last item's.
            int top = child.getBottom();
            c.drawRect(left, top, right, top + dividerHeight, paint);
        }
    }
}
