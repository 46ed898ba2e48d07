/*
 * Shows a company's short introduction. On setup it asks the injected presenter for company info,
 * and the presenter calls back showCompanyInfo, which writes the brief text into the bound
 * TextView.
 */
package com.torvivan.android.jobenterprise.view.employ.fragment;

import android.widget.TextView;

import butterknife.BindView;

import com.torvivan.android.jobenterprise.R;
import com.torvivan.android.jobenterprise.base.fragment.BaseFragment2;
import com.torvivan.android.jobenterprise.bean.company.CompanyInfoBean;
import com.torvivan.android.jobenterprise.util.StringUtils2;
import com.torvivan.android.jobenterprise.view.employ.contract.IntroduceContract;
import com.torvivan.android.jobenterprise.view.employ.presenter.IntroducePresenter;

import javax.inject.Inject;

public class IntroduceFragment extends BaseFragment2<IntroducePresenter> implements IntroduceContract.View {


    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;


    @Inject
    public IntroduceFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_introduce;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initEventAndData() {
        // Only request made here; the view is filled later, when the presenter calls back.
        presenter.getCompanyInfo();
    }

    @Override
    public void showCompanyInfo(CompanyInfoBean data) {
        // safeString guards the text view against a missing company brief.
        tvIntroduce.setText(StringUtils2.safeString(data.getCompany_brief()));
    }

}
