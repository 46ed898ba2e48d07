/*
 * Callbacks for picking several published posts: the post list, or an error.
 */
package com.torvivan.android.jobenterprise.view.fair.contract;

import com.torvivan.android.jobenterprise.bean.post.PublishedPostBean;

import java.util.List;

/**
 * 选择多个职位
 */
public interface SelectMultiPostContract {

    interface IView {
        void showPosts(List<PublishedPostBean> posts);
        void showError(Throwable throwable);
    }
}
