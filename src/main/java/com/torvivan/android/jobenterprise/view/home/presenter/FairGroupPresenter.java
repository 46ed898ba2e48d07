/*
 * Injectable presenter with no fields or requests of its own, giving FairGroupView a BasePresenter
 * to attach to.
 */
package com.torvivan.android.jobenterprise.view.home.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.view.home.contract.fair.FairGroupView;

import javax.inject.Inject;

/**
 * 招聘会分组页：各子页自己加载
 */
public class FairGroupPresenter extends BasePresenter<FairGroupView> {

    @Inject
    FairGroupPresenter() {
    }
}
