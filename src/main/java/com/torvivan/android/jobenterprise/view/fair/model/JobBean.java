/*
 * Minimal view of a job chosen during sign-up: its numeric id and its display name.
 */
package com.torvivan.android.jobenterprise.view.fair.model;

/**
 * 报名时选择的岗位（宣讲会/招聘会报名信息中的岗位）
 */
public interface JobBean {

    int getJobId();

    String getJobName();
}
