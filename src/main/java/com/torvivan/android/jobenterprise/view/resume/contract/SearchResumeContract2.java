/*
 * Declares the callbacks for searching talent and inviting students to apply. They cover the
 * search results, one page of jobs to offer with loaded and total counts for paging, the invite
 * outcome, a loading indicator and failures.
 */
package com.torvivan.android.jobenterprise.view.resume.contract;

import com.torvivan.android.jobenterprise.bean.home.PlatformJobListBean;
import com.torvivan.android.jobenterprise.bean.resume.SearchResumeBean;
import com.torvivan.android.jobenterprise.http.FeedResult;
import java.util.List;

/**
 * 搜索人才，邀请投递
 */
public interface SearchResumeContract2 {
    interface View2 {
        void showResumes(List<SearchResumeBean> resumes);

        /** 可邀请的职位的一页；loaded 已加载条数，total 总条数 */
        void onInviteJobsLoaded(List<PlatformJobListBean> dataList, long loaded, long total);

        /**
         * Gets the whole FeedResult, so the view checks its status itself.
         */
        void onInviteSuccess(FeedResult feedResult);

        void showLoading();

        void hideLoading();

        void showError(Throwable throwable);
    }
}
