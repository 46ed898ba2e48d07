/*
 * Declares the callbacks for the resume preview screen, which PreviewResumePresenter drives. They
 * cover the preview, today's tips, the remaining buy count and each buy, a fair's jobs and
 * invitations to them, favorites choices with reserve and unreserve, and failures. Operation
 * outcomes come back as FeedResult for the view to inspect.
 */
package com.torvivan.android.jobenterprise.view.resume.contract;

import com.torvivan.android.jobenterprise.bean.employ.FairJobBean;
import com.torvivan.android.jobenterprise.bean.employ.ResumeTipsBean;
import com.torvivan.android.jobenterprise.bean.resume.PreviewResumeBean;
import com.torvivan.android.jobenterprise.database.base.BaseChoose;
import com.torvivan.android.jobenterprise.http.FeedResult;
import java.util.List;

/**
 * 简历预览
 */
public interface PreviewResumeContract {
    interface View {
        void showPreviewResume(PreviewResumeBean bean);

        /** 今日下载/邀请次数与状态 */
        void showResumeTips(ResumeTipsBean resumeTipsBean);

        /** 剩余可购买（下载）的简历数 */
        void onBuyCountResult(FeedResult<Integer> result);

        void onBuyResult(FeedResult result);

        void showFairJobs(List<FairJobBean> list);

        /** 邀请投递的结果 */
        void onInviteResult(FeedResult result);

        void showFavoriteChoices(List<BaseChoose> chooses);

        /**
         * Reserve and unreserve use the same request in the presenter, so these two callbacks are
         * how the view tells the two outcomes apart.
         */
        void onReserveResult(FeedResult result);

        void onUnreserveResult(FeedResult result);

        void showError(Throwable throwable);
    }
}
