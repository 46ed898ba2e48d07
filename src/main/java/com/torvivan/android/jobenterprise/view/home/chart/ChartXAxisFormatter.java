/*
 * Turns an x index into an "MM.dd" date counted back from the current clock, not read from the
 * beans. The last point is today and earlier points step back by a fixed number of days.
 */
package com.torvivan.android.jobenterprise.view.home.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.torvivan.android.jobenterprise.bean.employ.DeliverChartBean;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 走势图的 X 轴：第 i 个点是时段内的一天，最后一个点为今天（1 近7天，2 近30天，3 近90天）
 */
public class ChartXAxisFormatter implements IAxisValueFormatter {

    private final List<DeliverChartBean> data;
    private final int days;

    public ChartXAxisFormatter(List<DeliverChartBean> data, int tab) {
        this.data = data;
        // Any tab other than 2 or 3 falls back to 7 days.
        this.days = tab == 3 ? 90 : tab == 2 ? 30 : 7;
    }

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        int index = (int) value;
        if (index < 0 || index >= data.size()) {
            return "";
        }
        // 点均匀分布在时段内，例如近30天的 10 个点相隔 3 天
        int step = Math.max(1, days / data.size());
        Calendar calendar = Calendar.getInstance();
        // For 12 points over 90 days, the step is 90/12 = 7 by integer division, so index 0 is
        // (12-1-0)*7 = 77 days back. When there are more points than days, the step becomes 1.
        calendar.add(Calendar.DAY_OF_YEAR, -(data.size() - 1 - index) * step);
        return new SimpleDateFormat("MM.dd", Locale.CHINA).format(calendar.getTime());
    }
}
