/*
 * Job-fair statistics screen: start opens it with no extras, the base class inflates
 * activity_fair_statics and injects dependencies, and initView hands the running-number view a
 * fixed string to show. The number view must be bound before initView runs, since it is used there
 * directly.
 */
package com.torvivan.android.jobenterprise.view.fair;

import android.content.Context;
import android.content.Intent;

import butterknife.BindView;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.activity.BaseActivity2;
import com.torvivan.android.jobenterprise.view.fair.contract.FairStaticsContract;
import com.torvivan.android.jobenterprise.view.fair.presenter.FairStaticsPresenter;
import com.torvivan.android.jobenterprise.wiget.scrollNum.NumberRunningTextView;

public class FairStaticsActivity extends BaseActivity2<FairStaticsPresenter> implements FairStaticsContract.FairStaticsView {

    @BindView(R.id.msn_number)
    NumberRunningTextView msnNumber;

    public static void start(Context context){
        Intent intent = new Intent(context,FairStaticsActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void initView() {
        msnNumber.setContent("2019");
    }

    @Override
    protected void inject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fair_statics;
    }
}
