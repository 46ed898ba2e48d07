/*
 * Callbacks for the company's own fairs: the fair list, or an error.
 */
package com.torvivan.android.jobenterprise.view.fair.contract;

import com.torvivan.android.jobenterprise.bean.fair.FairListBean;

import java.util.List;

/**
 * 我的招聘会
 */
public interface MyFairListContract {

    interface View2 {
        void showFairList(List<FairListBean> list);
        void showError(Throwable throwable);
    }
}
