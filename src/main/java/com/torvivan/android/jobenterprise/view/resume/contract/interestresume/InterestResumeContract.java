/*
 * Declares the callbacks for resumes that match the hiring intent: the list and failures.
 */
package com.torvivan.android.jobenterprise.view.resume.contract.interestresume;

import com.torvivan.android.jobenterprise.bean.home.SimpleResume;
import java.util.List;

/**
 * 符合招聘意向的简历
 */
public interface InterestResumeContract {
    void showResumes(List<SimpleResume> list);

    void showError(Throwable throwable);
}
