/*
 * Marker view for fair statistics; it declares no callbacks.
 */
package com.torvivan.android.jobenterprise.view.fair.contract;

/**
 * 招聘会统计
 */
public interface FairStaticsContract {

    interface FairStaticsView {
    }
}
