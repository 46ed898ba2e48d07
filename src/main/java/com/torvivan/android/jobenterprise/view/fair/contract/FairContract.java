/*
 * Callbacks for fair search: the found fairs, filter data, or an error.
 */
package com.torvivan.android.jobenterprise.view.fair.contract;

import com.torvivan.android.jobenterprise.bean.fair.FairListBean;

import java.util.List;

/**
 * 搜索招聘会/宣讲会
 */
public interface FairContract {

    interface View {
        void showFairs(List<FairListBean> data);
        /**
         * The data comes as untyped varargs, so the implementer must cast each item and rely on
         * the caller's order.
         */
        void setFilterData(Object... data);
        void showError(Throwable throwable);
    }
}
