/*
 * View callbacks for choosing a post while scheduling an interview: the loaded post list, or an
 * error.
 */
package com.torvivan.android.jobenterprise.view.interview.contract;

import com.torvivan.android.jobenterprise.bean.post.PublishedPostBean;
import java.util.List;

/**
 * 选择职位（安排面试时）
 */
public interface ChoosePostContract {
    interface View2 {
        void showPosts(List<PublishedPostBean> list);

        void showError(Throwable throwable);
    }
}
