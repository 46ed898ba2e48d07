/*
 * Getter-only set of four int counters: resumes delivered, interview counts, interviews already
 * held and employ counts. Each is 0 until set, and the class derives nothing from them.
 */
package com.torvivan.android.jobenterprise.bean.employ;

import java.io.Serializable;

/**
 * 投递/面试统计（按日）
 */
public class DeliverChartBean implements Serializable {

    private int resume_delivers;
    private int interview_counts;
    private int already_interviews;
    private int employ_counts;

    public int getResume_delivers() {
        return resume_delivers;
    }

    public int getInterview_counts() {
        return interview_counts;
    }

    public int getAlready_interviews() {
        return already_interviews;
    }

    public int getEmploy_counts() {
        return employ_counts;
    }
}
