/*
 * Callbacks for the company introduction in face delivery: the company info, or an error.
 */
package com.torvivan.android.jobenterprise.view.employ.contract;

import com.torvivan.android.jobenterprise.bean.company.CompanyInfoBean;

/**
 * 刷脸投递：企业介绍
 */
public interface IntroduceContract {

    interface View {
        void showCompanyInfo(CompanyInfoBean data);
        void showError(Throwable throwable);
    }
}
