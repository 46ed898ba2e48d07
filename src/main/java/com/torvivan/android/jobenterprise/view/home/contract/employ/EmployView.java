/*
 * Recruiting-page callbacks: the statistics arrive as an unchecked FeedResult, and failures arrive
 * as a Throwable.
 */
package com.torvivan.android.jobenterprise.view.home.contract.employ;

import com.torvivan.android.jobenterprise.bean.employ.EmployStatisticsBean;
import com.torvivan.android.jobenterprise.http.FeedResult;

/**
 * 招聘页
 */
public interface EmployView {
    void setStatistics(FeedResult<EmployStatisticsBean> result);
    void showError(Throwable throwable);
}
