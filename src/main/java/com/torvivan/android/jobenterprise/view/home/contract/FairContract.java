/*
 * View callbacks for a fair list: the list of fairs on success, or a Throwable on failure.
 */
package com.torvivan.android.jobenterprise.view.home.contract;

import com.torvivan.android.jobenterprise.bean.fair.FairListBean;

import java.util.List;

/**
 * 招聘会列表（CommonFairFragment）
 */
public interface FairContract {
    interface FairListView {
        void showFairList(List<FairListBean> list);
        void showError(Throwable throwable);
    }
}
