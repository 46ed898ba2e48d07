/*
 * The chart callback carries the tab it was requested for, so the data can be matched to the tab
 * that asked for it.
 */
package com.torvivan.android.jobenterprise.view.home.contract;

import com.torvivan.android.jobenterprise.bean.employ.DeliverChartBean;

import java.util.List;

/**
 * 简历管理统计
 */
public interface ResumeManageContract {
    interface View {
        void showChart(int tab, List<DeliverChartBean> data);
        void showError(Throwable throwable);
    }
}
