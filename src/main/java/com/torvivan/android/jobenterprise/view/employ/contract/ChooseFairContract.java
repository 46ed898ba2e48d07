/*
 * Declares the callbacks a fair-picking screen implements: the list of fairs to show, or an error.
 */
package com.torvivan.android.jobenterprise.view.employ.contract;

import com.torvivan.android.jobenterprise.bean.fair.FairListBean;

import java.util.List;

/**
 * 选择招聘会
 */
public interface ChooseFairContract {

    interface ChooseFairView {
        void showFairs(List<FairListBean> fairs);
        void showError(Throwable throwable);
    }
}
