// Stand-in for MPAndroidChart's PieChart: draws the slices, hole and centre text; a tap on a slice selects it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.List;

public class PieChart extends Chart<PieData> {

    private boolean mUsePercentValues;
    private CharSequence mCenterText = "";
    private boolean mDrawHole = true;
    private int mHoleColor = Color.WHITE;
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    private boolean mDrawCenterText = true;
    private float mRotationAngle = 270f;
    /**
     * This is stored only: nothing here rotates the pie by touch, whereas MPAndroidChart lets the
     * user spin it by dragging when rotation is enabled.
     */
    private boolean mRotateEnabled = true;
    private boolean mDrawEntryLabels = true;
    private final RectF mCircleBox = new RectF();

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
        invalidate();
    }

    public CharSequence getCenterText() {
        return mCenterText;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotateEnabled = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    private float total() {
        float sum = 0;
        PieDataSet set = mData.getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) {
            sum += Math.abs(set.getEntryForIndex(i).getValue());
        }
        return sum;
    }

    @Override
    protected List<String> legendLabels() {
        List<String> labels = new ArrayList<String>();
        PieDataSet set = mData.getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) {
            labels.add(set.getEntryForIndex(i).getLabel());
        }
        return labels;
    }

    @Override
    protected int legendColor(int index) {
        return mData.getDataSet().getColor(index);
    }

    @Override
    protected void drawData(Canvas canvas, RectF content) {
        PieDataSet set = mData.getDataSet();
        float shift = dp(set.getSelectionShift());
        float radius = Math.max(0f, Math.min(content.width(), content.height()) / 2 - shift);
        float cx = content.centerX();
        float cy = content.centerY();
        mCircleBox.set(cx - radius, cy - radius, cx + radius, cy + radius);
        float total = total();
        float angle = mRotationAngle;
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = total == 0 ? 0 : Math.abs(e.getValue()) / total * 360f * mPhaseY;
            if (sweep > 0) {
                RectF box = new RectF(mCircleBox);
                if (isHighlighted(i)) {
                    double mid = Math.toRadians(angle + sweep / 2);
                    box.offset((float) (Math.cos(mid) * shift), (float) (Math.sin(mid) * shift));
                }
                // The slice space is used as degrees of arc here, while MPAndroidChart takes it in
                // dp: a space of 2 on a 90° slice draws 88°, starting 1° later.
                float gap = Math.min(set.getSliceSpace(), sweep / 2);
                mPaint.setColor(set.getColor(i));
                canvas.drawArc(box, angle + gap / 2, sweep - gap, true, mPaint);
                if (set.isDrawValuesEnabled() || mDrawEntryLabels) {
                    drawSliceText(canvas, set, e, i, total, angle + sweep / 2, radius, cx, cy);
                }
            }
            angle += sweep;
        }
        if (mDrawHole) {
            mPaint.setColor(mTransparentCircleColor);
            mPaint.setAlpha(mTransparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * mTransparentCircleRadiusPercent / 100f, mPaint);
            mPaint.setAlpha(255);
            mPaint.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, radius * mHoleRadiusPercent / 100f, mPaint);
        }
        if (mDrawCenterText && mCenterText.length() > 0) {
            mPaint.setColor(Color.BLACK);
            mPaint.setTextSize(dp(12));
            mPaint.setTextAlign(Paint.Align.CENTER);
            // Lines break only at \n and are never wrapped to the hole, unlike MPAndroidChart's
            // laid-out centre text, and this stub gives no way to change the 12dp black style.
            String[] lines = mCenterText.toString().split("\n");
            float lineHeight = mPaint.getTextSize() * 1.2f;
            float y = cy - lineHeight * (lines.length - 1) / 2 + mPaint.getTextSize() / 3;
            for (String line : lines) {
                canvas.drawText(line, cx, y, mPaint);
                y += lineHeight;
            }
        }
    }

    private void drawSliceText(Canvas canvas, PieDataSet set, PieEntry e, int i, float total, float midAngle,
                               float radius, float cx, float cy) {
        float value = mUsePercentValues && total != 0 ? Math.abs(e.getValue()) / total * 100f : e.getValue();
        String text = set.isDrawValuesEnabled()
                ? (set.getValueFormatter() != null ? set.getValueFormatter().getFormattedValue(value, e, 0, null)
                : String.valueOf(value)) : "";
        // The label and value share one line, label first, in the value text paint, whereas
        // MPAndroidChart draws the entry label on its own line with its own entry-label paint.
        if (mDrawEntryLabels && e.getLabel() != null) {
            text = text.isEmpty() ? e.getLabel() : e.getLabel() + " " + text;
        }
        double rad = Math.toRadians(midAngle);
        float r = mDrawHole ? radius * (1 + mHoleRadiusPercent / 100f) / 2 : radius * 0.7f;
        mPaint.setColor(set.getValueTextColor());
        mPaint.setTextSize(dp(set.getValueTextSize()));
        mPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, cx + (float) Math.cos(rad) * r, cy + (float) Math.sin(rad) * r, mPaint);
    }

    private boolean isHighlighted(int index) {
        if (mIndicesToHighlight == null) {
            return false;
        }
        for (Highlight h : mIndicesToHighlight) {
            if ((int) h.getX() == index) {
                return true;
            }
        }
        return false;
    }

    /** The slice under a point, or -1 (outside the pie or inside the hole). */
    public int getIndexForPoint(float x, float y) {
        if (mData == null) {
            return -1;
        }
        if (mCircleBox.isEmpty()) {
            // not drawn yet: the pie fills the view less the selection shift
            float r = Math.min(getWidth(), getHeight()) / 2f - dp(mData.getDataSet().getSelectionShift());
            mCircleBox.set(getWidth() / 2f - r, getHeight() / 2f - r, getWidth() / 2f + r, getHeight() / 2f + r);
        }
        float cx = mCircleBox.centerX();
        float cy = mCircleBox.centerY();
        double dist = Math.hypot(x - cx, y - cy);
        float radius = mCircleBox.width() / 2;
        if (dist > radius || (mDrawHole && dist < radius * mHoleRadiusPercent / 100f)) {
            return -1;
        }
        double angle = Math.toDegrees(Math.atan2(y - cy, x - cx));
        angle = ((angle - mRotationAngle) % 360 + 360) % 360;
        float total = total();
        float start = 0;
        PieDataSet set = mData.getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = total == 0 ? 0 : Math.abs(set.getEntryForIndex(i).getValue()) / total * 360f;
            if (angle >= start && angle < start + sweep) {
                return i;
            }
            start += sweep;
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null || !mHighLightPerTapEnabled) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(event);
        }
        // Any lift after a down counts as a tap here, however far the finger moved, while
        // MPAndroidChart treats a drag on the pie as rotation and highlights only on a tap.
        int index = getIndexForPoint(event.getX(), event.getY());
        if (index < 0 || isHighlighted(index)) {
            highlightValues(null);
            if (mSelectionListener != null) {
                mSelectionListener.onNothingSelected();
            }
        } else {
            PieEntry e = mData.getDataSet().getEntryForIndex(index);
            Highlight h = new Highlight(index, e.getValue(), 0);
            highlightValues(new Highlight[]{h});
            if (mSelectionListener != null) {
                mSelectionListener.onValueSelected(e, h);
            }
        }
        performClick();
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
