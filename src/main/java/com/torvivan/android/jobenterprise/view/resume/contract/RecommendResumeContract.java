/*
 * Declares the callbacks for the recommended-resume list: one shows the resumes, the other reports
 * a failure.
 */
package com.torvivan.android.jobenterprise.view.resume.contract;

import com.torvivan.android.jobenterprise.bean.resume.RecommendResumeBean;
import java.util.List;

/**
 * 推荐简历
 */
public interface RecommendResumeContract {
    interface RecommendResumeView {
        void showResumeList(List<RecommendResumeBean> beans);

        void showError(Throwable throwable);
    }
}
