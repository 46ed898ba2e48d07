/*
 * Labels chart points with the value cast to int, which truncates toward zero, so 4.9 shows as "4"
 * and -1.5 as "-1".
 */
package com.torvivan.android.jobenterprise.view.home.chart;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * 走势图上的数值：份数为整数
 */
public class ChartValueFormatter implements IValueFormatter {

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return String.valueOf((int) value);
    }
}
