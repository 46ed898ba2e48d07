/*
 * Callbacks for the companies attending a fair: the company list, a total count, or an error.
 */
package com.torvivan.android.jobenterprise.view.fair.contract;

import com.torvivan.android.jobenterprise.bean.fair.JoinEntBean;

import java.util.List;

/**
 * 参会企业
 */
public interface JoinEntContract {

    interface IView {
        void showEnts(List<JoinEntBean> ents);
        /**
         * The count arrives as a String, not as a number.
         */
        void setTotalCount(String count);
        void showError(Throwable throwable);
    }
}
