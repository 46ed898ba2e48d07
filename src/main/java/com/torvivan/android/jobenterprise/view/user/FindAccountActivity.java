/*
 * Screen for recovering an account, opened through start. Only the layout is supplied, and
 * initViews and injectDependencies are empty, so no views or dependencies are set up here.
 */
package com.torvivan.android.jobenterprise.view.user;

import android.content.Context;
import android.content.Intent;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseActivity2;
import com.torvivan.android.jobenterprise.view.user.contract.FindAccountContract.FindAccountView;
import com.torvivan.android.jobenterprise.view.user.presenter.FindAccountPresenter;

/**
 * 找回账号页面
 */
public class FindAccountActivity extends BaseActivity2<FindAccountPresenter> implements FindAccountView {

    /**
     * The intent sets no FLAG_ACTIVITY_NEW_TASK, so callers should pass an Activity context.
     */
    public static void start(Context context){
        context.startActivity(new Intent(context, FindAccountActivity.class));
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void injectDependencies() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_find_account;
    }
}
