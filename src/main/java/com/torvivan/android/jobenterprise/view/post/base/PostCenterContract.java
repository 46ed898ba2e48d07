/*
 * Callback interface for the posted-job list screen: list pages, job action results, the remaining
 * publish count and request errors are delivered here.
 */
package com.torvivan.android.jobenterprise.view.post.base;

import com.torvivan.android.jobenterprise.bean.post.PublishedPostBean;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.http.PagerResult;

/**
 * 我的职位列表（PostCenterFragment）
 */
public interface PostCenterContract {
    interface PostCenterView {
        /** 列表的一页，或（有待处理的操作时）操作的结果 */
        void onPostResult(FeedResult<PagerResult<PublishedPostBean>> result);

        /** 剩余可发布的职位数 */
        void showRemainingPublishCount(FeedResult<Integer> result);

        void showError(Throwable throwable);
    }
}
