/*
 * Has no fields and sends no requests; only its injectable constructor is declared, so dependency
 * injection can supply it to the find-account screen.
 */
package com.torvivan.android.jobenterprise.view.user.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.view.user.contract.FindAccountContract.FindAccountView;

import javax.inject.Inject;

/**
 * 找回账号：页面只有说明，没有请求
 */
public class FindAccountPresenter extends BasePresenter<FindAccountView> {

    @Inject
    FindAccountPresenter() {
    }
}
