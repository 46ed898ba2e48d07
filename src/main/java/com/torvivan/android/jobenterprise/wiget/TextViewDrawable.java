/*
 * TextView whose compound drawables get their size and offset from custom attributes rather than
 * their intrinsic bounds. init reads a width and height for each side, where 0 means use the
 * intrinsic size, plus an alignToTop flag. Every time onSizeChanged runs, it recomputes bounds for
 * each present drawable through setDrawableBounds and reinstalls all four with
 * setCompoundDrawables. Drawables assigned after the last size change keep their own bounds until
 * the size changes again.
 */
package com.torvivan.android.jobenterprise.wiget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.torvivan.android.jobenterprise.R;

public class TextViewDrawable  extends AppCompatTextView {

    private int leftWidth;
    private int topWidth;
    private int rightWidth;
    private int bottomWidth;
    private int leftHeight;
    private int topHeight;
    private int rightHeight;
    private int bottomHeight;

    private boolean alignToTop=true;
    private boolean enabled=false;

    private int viewWidth;
    private int viewHeight;

    public TextViewDrawable(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public TextViewDrawable(Context context) {
        this(context, null);
    }

    public TextViewDrawable(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {

        // The indices are positions in R.styleable.TextViewDrawable, so they must match that
        // array's order. Index 8 is alignToTop and defaults to true.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TextViewDrawable);
        leftWidth = array.getDimensionPixelSize(3, 0);
        topWidth = array.getDimensionPixelSize(7, 0);
        rightWidth = array.getDimensionPixelSize(5, 0);
        bottomWidth = array.getDimensionPixelSize(1, 0);

        leftHeight = array.getDimensionPixelSize(2, 0);
        topHeight = array.getDimensionPixelSize(6, 0);
        rightHeight = array.getDimensionPixelSize(4, 0);
        bottomHeight = array.getDimensionPixelSize(0, 0);

        alignToTop = array.getBoolean(8,true);
        array.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;

        // The array order is left, top, right, bottom, and that order matches the position codes 0
        // to 3 passed below.
        Drawable[] drawables = getCompoundDrawables();

        Drawable left = drawables[0];
        Drawable top = drawables[1];
        Drawable right = drawables[2];
        Drawable bottom = drawables[3];

        if (left != null) {
            setDrawableBounds(left, 0, leftWidth, leftHeight);
        }

        if (top != null) {
            setDrawableBounds(top, 1, topWidth, topHeight);
        }

        if (right != null) {
            setDrawableBounds(right, 2, rightWidth, rightHeight);
        }

        if (bottom != null) {
            setDrawableBounds(bottom, 3, bottomWidth, bottomHeight);
        }

        // Unlike the intrinsic-bounds variant, setCompoundDrawables keeps the bounds just
        // assigned.
        setCompoundDrawables(left, top, right, bottom);
    }

    private void setDrawableBounds(Drawable drawable, int position, int boundWidth, int boundHeight) {
        // A configured size of 0 falls back to the drawable's intrinsic size, one axis at a time.
        boundWidth = boundWidth == 0 ? drawable.getIntrinsicWidth() : boundWidth;
        boundHeight = boundHeight == 0 ? drawable.getIntrinsicHeight() : boundHeight;
        int left = 0;
        int top = 0;
        int right = 0;
        int bottom = 0;
        switch (position) {
            // When alignToTop is false the drawable is shifted up by half the text height, less
            // half a line. For example, 3 lines of 40 px give top = -60 + 20 = -40.
            case 0:
                // left
                if (alignToTop)
                    top = 0;
                else
                    top =-(getLineCount()*getLineHeight())/2 + getLineHeight()/2;
                bottom = top + boundHeight;
                left = 0;
                right = left + boundWidth;
                break;
            // Top and bottom share the code below. Without alignToTop they shift left by half the
            // view width, less half the drawable width; for example, 300 px wide and 40 px
            // drawable gives left = -150 + 20 = -130.
            case 1:
                // top
            case 3:
                // bottom: the same bounds as top
                top = 0;
                bottom = 0 + boundHeight;
                if (alignToTop)
                    left = 0;
                else
                    left =-viewWidth/2 + boundWidth/2;
                right = left + boundWidth;
                break;
            // Same vertical rule as the left drawable.
            case 2:
                // right
                if (alignToTop)
                    top =  0;
                else
                    top =-(getLineCount()*getLineHeight())/2 + getLineHeight()/2;
                bottom = top + boundHeight;
                left = 0;
                right = left + boundWidth;
                break;
        }

        // A position outside 0 to 3 would leave an empty 0,0,0,0 box; onSizeChanged only passes 0
        // to 3.
        drawable.setBounds(left, top, right, bottom);
    }

}
