/*
 * Interview statistics callbacks: chart data is delivered together with the type it was loaded
 * for.
 */
package com.torvivan.android.jobenterprise.view.home.contract.interview;

import com.torvivan.android.jobenterprise.bean.employ.DeliverChartBean;

import java.util.List;

/**
 * 面试管理统计
 */
public interface InterviewManageView {
    void setChartData(int type, List<DeliverChartBean> chartData);
    void showError(Throwable throwable);
}
