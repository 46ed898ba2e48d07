/*
 * Declares the callbacks for the received-resumes-by-post screen: showing the post list, showing
 * and hiding a loading indicator, and reporting failures.
 */
package com.torvivan.android.jobenterprise.view.resume.contract;

import com.torvivan.android.jobenterprise.bean.resume.PostListBean;
import java.util.List;

/**
 * 收到的简历：按职位
 */
public interface DeliverResumeContract {
    interface DeliverResumeView {
        void showPosts(List<PostListBean> postList);

        void showLoading();

        void hideLoading();

        void showError(Throwable throwable);
    }
}
