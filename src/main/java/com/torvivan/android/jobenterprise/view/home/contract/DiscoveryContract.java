/*
 * Callbacks that DiscoveryPresenter drives on the discovery page, plus shared loading and error
 * hooks. Several of them receive the raw FeedResult, which leaves the status check to the view.
 * Others get lists or counts the presenter has already unwrapped.
 */
package com.torvivan.android.jobenterprise.view.home.contract;

import com.torvivan.android.jobenterprise.bean.home.AdvertisementBean;
import com.torvivan.android.jobenterprise.bean.home.GraduateBean;
import com.torvivan.android.jobenterprise.bean.home.PlatformJobListBean;
import com.torvivan.android.jobenterprise.bean.home.SearchGroupBean;
import com.torvivan.android.jobenterprise.bean.home.SimpleResume;
import com.torvivan.android.jobenterprise.bean.resume.SearchResumeBean;
import com.torvivan.android.jobenterprise.bean.user.LoginResultBean;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.http.PagerResult;

import java.util.List;

/**
 * 发现页
 */
public interface DiscoveryContract {
    interface DiscoveryView {
        void onLoginResult(FeedResult<LoginResultBean> result);
        /**
         * type is the advertisement type that was requested, handed back so that answers for
         * several slots can be told apart.
         */
        void onAdvertisementResult(int type, FeedResult<List<AdvertisementBean>> result);
        void showOutstandingStudents(FeedResult<PagerResult<GraduateBean>> result);
        void showSearchGroups(List<SearchGroupBean> list);
        void showSearchResumes(List<SearchResumeBean> list);
        void showInterestResumes(FeedResult<PagerResult<SimpleResume>> result);
        /**
         * total counts the entries loaded so far across pages, while fullCount is the server's
         * overall count.
         */
        void onInviteJobsLoaded(List<PlatformJobListBean> list, long total, long fullCount);
        void onInviteSuccess(FeedResult result);
        void showGuideOverlay();
        void showLoading();
        void hideLoading();
        void showError(Throwable throwable);
    }
}
