/*
 * Empty injectable presenter that gives PostManageContract.View a BasePresenter; it holds no
 * service and makes no requests.
 */
package com.torvivan.android.jobenterprise.view.home.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.view.home.contract.PostManageContract;

import javax.inject.Inject;

/**
 * 职位管理：统计由 EmployFragment 传入，没有自己的请求
 */
public class PostManagePresenter extends BasePresenter<PostManageContract.View> {

    @Inject
    PostManagePresenter() {
    }
}
