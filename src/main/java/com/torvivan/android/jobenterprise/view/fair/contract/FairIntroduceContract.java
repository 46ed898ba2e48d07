/*
 * Marker view for the fair introduction screen; it declares no callbacks.
 */
package com.torvivan.android.jobenterprise.view.fair.contract;

/**
 * 招聘会介绍
 */
public interface FairIntroduceContract {

    interface IView {
    }
}
