/*
 * View callbacks for the interview detail: the raw detail result, the raw result of a state change
 * such as finishing the interview or hiring, or an error.
 */
package com.torvivan.android.jobenterprise.view.interview.contract;

import com.torvivan.android.jobenterprise.bean.interview.InterviewDetailBean;
import com.torvivan.android.jobenterprise.http.FeedResult;

/**
 * 面试详情：完成面试、录用
 */
public interface InterviewDetailContract {
    interface View2 {
        void showDetail(FeedResult<InterviewDetailBean> result);

        void onActionSuccess(FeedResult result);

        void showError(Throwable throwable);
    }
}
