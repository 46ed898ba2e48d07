/*
 * Callbacks for the fair list screen: untyped filter data, the fair list, or an error.
 */
package com.torvivan.android.jobenterprise.view.fair.contract;

import com.torvivan.android.jobenterprise.bean.fair.FairListBean;

import java.util.List;

/**
 * 招聘会列表（按日期、地点、状态筛选）
 */
public interface FairListContract {

    interface FairListView {
        /**
         * The implementer must cast each Object item in the order the caller passed them.
         */
        void setData(Object... data);
        void showList(List<FairListBean> dataList);
        void showError(Throwable throwable);
    }
}
