/*
 * Declares the callbacks for resumes under one saved search: showing them and reporting failures.
 */
package com.torvivan.android.jobenterprise.view.resume.contract;

import com.torvivan.android.jobenterprise.bean.resume.SearchResumeBean;
import java.util.List;

/**
 * 搜索组合下的简历
 */
public interface SearchResumeContract {
    interface View2 {
        void showResumes(List<SearchResumeBean> resumes);

        void showError(Throwable throwable);
    }
}
