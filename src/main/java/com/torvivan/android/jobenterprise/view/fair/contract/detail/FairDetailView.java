/*
 * Callbacks for the fair detail screen: the details, the sign-up info, the sign-up reply, the
 * questionnaire status as an Integer reply, and errors.
 */
package com.torvivan.android.jobenterprise.view.fair.contract.detail;

import com.torvivan.android.jobenterprise.bean.fair.FairDetailBean;
import com.torvivan.android.jobenterprise.bean.fair.SignInfoBean;
import com.torvivan.android.jobenterprise.http.FeedResult;

/**
 * 招聘会详情
 */
public interface FairDetailView {
    void showFairDetail(FairDetailBean detail);
    void showSignInfo(SignInfoBean bean);
    /**
     * The reply comes as it is, so the implementer must check its status.
     */
    void onSignResult(FeedResult result);
    void onQuestionnaireStatus(FeedResult<Integer> result);
    void showError(Throwable throwable);
}
