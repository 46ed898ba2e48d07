/*
 * Declares the callbacks for previewing a platform resume and inviting the student to an
 * interview. They cover the resume, the remaining buy count, the invite or buy outcome, and paged
 * jobs that can be offered. Favorites with collect and uncollect, loading, and two failure paths
 * are also covered.
 */
package com.torvivan.android.jobenterprise.view.resume.contract;

import com.torvivan.android.jobenterprise.bean.home.PlatformJobListBean;
import com.torvivan.android.jobenterprise.bean.resume.PreviewResumeBean;
import com.torvivan.android.jobenterprise.database.base.BaseChoose;
import com.torvivan.android.jobenterprise.http.FeedResult;
import java.util.List;

/**
 * 平台简历预览（邀请面试）
 */
public interface ResumePreviewContract {
    interface View {
        void showResume(PreviewResumeBean resume);

        /** 剩余可购买（下载）的简历数 */
        void onResumeCountResult(FeedResult<Integer> result);

        /** 购买简历、邀请的结果 */
        void onInviteResult(FeedResult result);

        /** 可邀请的职位的一页；curPage 已加载条数，totalPage 总条数 */
        void onJobListLoaded(List<PlatformJobListBean> jobs, long curPage, long totalPage);

        void showFavoritesDialog(List<BaseChoose> favorites);

        void onCollectResult(FeedResult result);

        void onUncollectResult(FeedResult result);

        /**
         * Takes a failed response as a FeedResult, not a Throwable, so the view can read its
         * message and status.
         */
        void onRequestError(FeedResult e);

        void showLoading();

        void hideLoading();

        void showError(Throwable throwable);
    }
}
