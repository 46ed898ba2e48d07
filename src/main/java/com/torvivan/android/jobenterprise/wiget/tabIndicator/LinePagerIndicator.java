/*
 * Draws one rounded bar along the bottom edge, placed from the title bounds the navigator
 * supplies. Each scroll event picks the current and next title, turns each into left and right
 * edges by mode, and interpolates the two edges separately before redrawing. onDraw only paints
 * the stored rectangle, so nothing shows before the first scroll event with positions.
 */
package com.torvivan.android.jobenterprise.wiget.tabIndicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.Arrays;
import java.util.List;

/**
 * 标题下方的直线指示器，随页面滚动移动
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    /**
     * 直线宽度与标题宽度一致
     */
    public static final int MODE_MATCH_EDGE = 0;
    /**
     * 直线宽度与标题文字宽度一致
     */
    public static final int MODE_WRAP_CONTENT = 1;
    /**
     * 直线宽度为 lineWidth
     */
    public static final int MODE_EXACTLY = 2;

    private int mMode;
    private Interpolator mStartInterpolator = new LinearInterpolator();
    private Interpolator mEndInterpolator = new LinearInterpolator();
    private float mLineHeight;
    private float mLineWidth;
    private float mRoundRadius;
    private List<Integer> mColors;
    /**
     * This is the navigator's own list, which the navigator refills on each layout, so the bounds
     * stay current without a new call.
     */
    private List<Rect> mPositions;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();

    public LinePagerIndicator(Context context) {
        super(context);
        mPaint.setStyle(Paint.Style.FILL);
        // The defaults are 3dp high and 10dp wide; the width matters only in MODE_EXACTLY.
        mLineHeight = 3 * context.getResources().getDisplayMetrics().density;
        mLineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mPositions == null || mPositions.isEmpty()) {
            return;
        }
        if (mColors != null && !mColors.isEmpty()) {
            // Colors cycle by page; e.g. three colors at page 4 give the color at index 1.
            // Math.abs keeps a negative position from producing a negative index.
            mPaint.setColor(mColors.get(Math.abs(position) % mColors.size()));
        }
        // Both indexes are clamped into the list, so on the last page current and next are the
        // same title and the bar stays put.
        Rect current = mPositions.get(Math.min(Math.max(position, 0), mPositions.size() - 1));
        Rect next = mPositions.get(Math.min(Math.max(position + 1, 0), mPositions.size() - 1));
        float[] c = edges(current);
        float[] n = edges(next);
        // Separate start and end interpolators let the two edges move at different speeds; e.g.
        // linear edges going from 0-100 to 100-220 at offset 0.5 give 50-160.
        float left = c[0] + (n[0] - c[0]) * mStartInterpolator.getInterpolation(positionOffset);
        float right = c[1] + (n[1] - c[1]) * mEndInterpolator.getInterpolation(positionOffset);
        mLineRect.set(left, getHeight() - mLineHeight, right, getHeight());
        invalidate();
    }

    private float[] edges(Rect r) {
        if (mMode == MODE_EXACTLY) {
            float center = r.exactCenterX();
            // E.g. center 50 and width 30 give 35 to 65; the other modes use the title's left and
            // right edges.
            return new float[]{center - mLineWidth / 2, center + mLineWidth / 2};
        }
        return new float[]{r.left, r.right};
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<Rect> titlePositions) {
        mPositions = titlePositions;
    }

    public int getMode() {
        return mMode;
    }

    public void setMode(int mode) {
        if (mode != MODE_MATCH_EDGE && mode != MODE_WRAP_CONTENT && mode != MODE_EXACTLY) {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
        mMode = mode;
    }

    /**
     * Neither this setter nor setLineWidth redraws; the new size applies at the next scroll event.
     */
    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
        invalidate();
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        mStartInterpolator = startInterpolator == null ? new LinearInterpolator() : startInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        mEndInterpolator = endInterpolator == null ? new LinearInterpolator() : endInterpolator;
    }

    public void setColors(Integer... colors) {
        // The list is a view of the varargs array; the first color is applied now so the bar has a
        // color before any scroll.
        mColors = Arrays.asList(colors);
        if (!mColors.isEmpty()) {
            mPaint.setColor(mColors.get(0));
        }
    }
}
