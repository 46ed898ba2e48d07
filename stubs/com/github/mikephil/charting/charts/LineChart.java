// Stand-in for MPAndroidChart's LineChart: draws the axes, grid, labels and one polyline with circles per data set.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineChart extends Chart<LineData> {

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    /**
     * This axis is never drawn: only the left axis gets labels and grid, while MPAndroidChart also
     * shows the right axis, which is enabled by default.
     */
    private final YAxis mAxisRight = new YAxis();
    /**
     * This is stored only: the chart handles no touch, so it neither drags, zooms nor highlights
     * on tap as MPAndroidChart's line chart does.
     */
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    @Override
    protected List<String> legendLabels() {
        List<String> labels = new ArrayList<String>();
        for (LineDataSet set : mData.getDataSets()) {
            labels.add(set.getLabel());
        }
        return labels;
    }

    @Override
    protected int legendColor(int index) {
        return mData.getDataSets().get(index).getColor(0);
    }

    @Override
    protected void drawData(Canvas canvas, RectF content) {
        float labelSize = dp(mXAxis.getTextSize());
        RectF plot = new RectF(content.left + dp(30), content.top + dp(8), content.right - dp(8),
                content.bottom - labelSize - dp(6));
        float min = mAxisLeft.getMinimum(mData.getYMin());
        float max = Math.max(mData.getYMax(), min + mAxisLeft.getGranularity());
        int count = Math.max(1, mData.getMaxEntryCount() - 1);

        mPaint.setStyle(Paint.Style.STROKE);
        // y grid and labels: five steps
        mPaint.setTextSize(dp(mAxisLeft.getTextSize()));
        mPaint.setTextAlign(Paint.Align.RIGHT);
        // There are always five evenly spaced levels from min to max, not MPAndroidChart's rounded
        // axis intervals.
        for (int i = 0; i <= 4; i++) {
            float value = min + (max - min) * i / 4;
            float y = plot.bottom - plot.height() * i / 4;
            if (mAxisLeft.isDrawGridLines()) {
                mPaint.setColor(mAxisLeft.getGridColor());
                canvas.drawLine(plot.left, y, plot.right, y, mPaint);
            }
            if (mAxisLeft.isEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(mAxisLeft.getTextColor());
                String label = mAxisLeft.getGranularity() >= 1 ? String.valueOf(Math.round(value)) : String.valueOf(value);
                canvas.drawText(label, plot.left - dp(4), y + dp(3), mPaint);
                mPaint.setStyle(Paint.Style.STROKE);
            }
        }
        // x axis line, grid and labels
        mPaint.setTextSize(labelSize);
        mPaint.setTextAlign(Paint.Align.CENTER);
        int step = Math.max(1, (count + 1) / 6);
        for (int i = 0; i <= count; i += step) {
            float x = plot.left + plot.width() * i / count;
            if (mXAxis.isDrawGridLines()) {
                mPaint.setColor(mXAxis.getGridColor());
                canvas.drawLine(x, plot.top, x, plot.bottom, mPaint);
            }
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mXAxis.getTextColor());
            String label = mXAxis.getValueFormatter() != null ? mXAxis.getValueFormatter().getFormattedValue(i, mXAxis)
                    : String.valueOf(i);
            canvas.drawText(label, x, content.bottom - dp(2), mPaint);
            mPaint.setStyle(Paint.Style.STROKE);
        }
        if (mXAxis.isDrawAxisLine()) {
            mPaint.setColor(mXAxis.getAxisLineColor());
            canvas.drawLine(plot.left, plot.bottom, plot.right, plot.bottom, mPaint);
        }
        // the lines
        for (LineDataSet set : mData.getDataSets()) {
            float prevX = 0;
            float prevY = 0;
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                // Entries are placed as if x ran from 0 to count, not over the data's own x range
                // as in MPAndroidChart: when count is 6, x = 3 lands mid-plot.
                float x = plot.left + plot.width() * e.getX() / count;
                float y = plot.bottom - plot.height() * (e.getY() - min) / (max - min) * mPhaseY;
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(dp(set.getLineWidth()));
                mPaint.setColor(set.getColor(0));
                if (i > 0) {
                    canvas.drawLine(prevX, prevY, x, y, mPaint);
                }
                mPaint.setStrokeWidth(0);
                mPaint.setStyle(Paint.Style.FILL);
                if (set.isDrawCirclesEnabled()) {
                    mPaint.setColor(set.getCircleColor());
                    canvas.drawCircle(x, y, dp(set.getCircleRadius()), mPaint);
                }
                if (set.isDrawValuesEnabled()) {
                    mPaint.setColor(set.getValueTextColor());
                    mPaint.setTextSize(dp(set.getValueTextSize()));
                    String text = set.getValueFormatter() != null
                            ? set.getValueFormatter().getFormattedValue(e.getY(), e, 0, null) : String.valueOf(e.getY());
                    canvas.drawText(text, x, y - dp(5), mPaint);
                }
                prevX = x;
                prevY = y;
            }
        }
    }
}
