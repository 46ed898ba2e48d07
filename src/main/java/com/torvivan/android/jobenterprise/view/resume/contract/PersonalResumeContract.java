/*
 * Declares the callbacks for a student's resume detail screen, which PersonalResumePresenter
 * drives. They cover the resume and its album page with total count, the remaining buy count and
 * each buy, collecting and un-collecting, the favorites folders offered as choices, and failures.
 * Results are passed whole as FeedResult so the view reads their status itself.
 */
package com.torvivan.android.jobenterprise.view.resume.contract;

import com.torvivan.android.jobenterprise.bean.resume.ResumeDetailBean;
import com.torvivan.android.jobenterprise.bean.resume.StuAlbumBean;
import com.torvivan.android.jobenterprise.database.base.BaseChoose;
import com.torvivan.android.jobenterprise.http.FeedResult;
import java.util.List;

/**
 * 学生简历详情
 */
public interface PersonalResumeContract {
    interface PersonalResumeView {
        void showResumeDetail(ResumeDetailBean baseInfo);

        void showAlbum(List<StuAlbumBean> albums, long totalCount);

        /** 剩余可购买（下载）的简历数 */
        void onBuyCountLoaded(FeedResult<Integer> result);

        /** 购买简历的结果 */
        void onBuyResult(FeedResult result);

        void onCollectResult(FeedResult result);

        void onCancelCollectResult(FeedResult result);

        void showFavoriteList(List<BaseChoose> chooseList);

        /**
         * Gets the server's message when the detail call reports failure or returns no result;
         * showError below is for failures raised as a Throwable.
         */
        void onError(String error);

        void showError(Throwable throwable);
    }
}
