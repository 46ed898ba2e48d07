/*
 * Draws a progress ring: a light full circle, with a green arc that runs clockwise from the top
 * for value out of maxValue, and unit followed by hint centred inside. Each setter stores its
 * value and invalidates, so every draw uses the latest state.
 */
package com.torvivan.android.jobenterprise.wiget.circleProgress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度：value/maxValue，中间显示 unit 与 hint（如 3/10份）
 */
public class CircleProgress extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int maxValue = 100;
    private int value;
    private String hint = "";
    private String unit = "";

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        // A 6dp stroke in pixels; the text size uses scaledDensity so it follows the user's font
        // scale.
        ringPaint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(0xFF333333);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setValue(int value) {
        this.value = value;
        invalidate();
    }

    public void setHint(String hint) {
        this.hint = hint;
        invalidate();
    }

    public void setUnit(String unit) {
        this.unit = unit;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = ringPaint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        // Inset by the stroke width, so the stroke, which is centred on the oval's edge, stays
        // within the smaller side of the view.
        oval.set(stroke, stroke, size - stroke, size - stroke);
        ringPaint.setColor(0xFFEEEEEE);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        ringPaint.setColor(0xFF95C521);
        // Value is clamped so the arc never passes a full circle, and a max of 0 or less draws
        // nothing instead of dividing by zero: 3 of 10 sweeps 108 degrees.
        float sweep = maxValue <= 0 ? 0 : 360f * Math.min(value, maxValue) / maxValue;
        // A start angle of -90 begins at twelve o'clock.
        canvas.drawArc(oval, -90, sweep, false, ringPaint);
        // drawText positions the baseline, so adding a third of the text size to the centre y
        // roughly centres the text vertically.
        canvas.drawText(unit + hint, size / 2, size / 2 + textPaint.getTextSize() / 3, textPaint);
    }
}
