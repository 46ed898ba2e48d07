/*
 * Presenter with no requests or state of its own; it only ties the introduction view to
 * BasePresenter and can be created by injection.
 */
package com.torvivan.android.jobenterprise.view.fair.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.view.fair.contract.FairIntroduceContract;

import javax.inject.Inject;

/**
 * 招聘会介绍（数据由详情页给出）
 */
public class FairIntroducePresenter extends BasePresenter<FairIntroduceContract.IView> {

    @Inject
    FairIntroducePresenter() {
    }
}
