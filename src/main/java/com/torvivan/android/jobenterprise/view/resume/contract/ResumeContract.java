/*
 * Declares the callbacks for the list of resumes one job received: showing the list and reporting
 * failures.
 */
package com.torvivan.android.jobenterprise.view.resume.contract;

import com.torvivan.android.jobenterprise.bean.resume.ResumeListBean;
import java.util.List;

/**
 * 某职位收到的简历
 */
public interface ResumeContract {
    interface View2 {
        void showResumeList(List<ResumeListBean> resumeList);

        void showError(Throwable throwable);
    }
}
