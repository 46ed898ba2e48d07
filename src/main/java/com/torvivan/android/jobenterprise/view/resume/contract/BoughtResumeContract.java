/*
 * Declares the callbacks a bought-resume list screen implements: one receives a page of bought
 * resumes, the other any failure.
 */
package com.torvivan.android.jobenterprise.view.resume.contract;

import com.torvivan.android.jobenterprise.bean.resume.BoughtResumeBean;
import java.util.List;

/**
 * 已购买的简历
 */
public interface BoughtResumeContract {
    interface View {
        void showResumes(List<BoughtResumeBean> resumes);

        void showError(Throwable throwable);
    }
}
