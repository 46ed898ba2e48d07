/*
 * Presenter with no requests or state of its own; it only ties the statistics view to
 * BasePresenter and can be created by injection.
 */
package com.torvivan.android.jobenterprise.view.fair.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.view.fair.contract.FairStaticsContract;

import javax.inject.Inject;

/**
 * 招聘会统计
 */
public class FairStaticsPresenter extends BasePresenter<FairStaticsContract.FairStaticsView> {

    @Inject
    FairStaticsPresenter() {
    }
}
