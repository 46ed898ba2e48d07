/*
 * Callbacks for an on-site fair: sign-in, candidates who can be invited, fair info and jobs,
 * invitations, delivered resumes, an ignored delivery, questionnaire status, and errors.
 */
package com.torvivan.android.jobenterprise.view.fair.contract;

import com.torvivan.android.jobenterprise.bean.employ.FairJobBean;
import com.torvivan.android.jobenterprise.bean.fair.JobFairSiteForInviteBean;
import com.torvivan.android.jobenterprise.bean.fair.JobFairSiteInfoBean;
import com.torvivan.android.jobenterprise.bean.fair.StuDeliveryResumeBean;
import com.torvivan.android.jobenterprise.http.FeedResult;

import java.util.ArrayList;
import java.util.List;

/**
 * 现场招聘会
 */
public interface JobFairSiteContract {

    interface JobFairSiteView {
        void onSignResult(FeedResult result);
        /**
         * Each page arrives with isRefresh and the total page count, which the implementer uses
         * for paging.
         */
        void showInviteList(List<JobFairSiteForInviteBean> list, boolean isRefresh, long totalPages);
        void showFairInfo(JobFairSiteInfoBean info);
        void showFairJobs(ArrayList<FairJobBean> jobBeans, long pages, long total);
        /**
         * The invite reply carries an Integer payload, while onInviteFailed takes no arguments and
         * so passes no reason.
         */
        void onInviteResult(FeedResult<Integer> result);
        void onInviteFailed();
        void showDeliveryList(List<StuDeliveryResumeBean> data);
        void onDeliveryIgnored(FeedResult result);
        void onQuestionnaireResult(FeedResult<Integer> result);
        void showError(Throwable throwable);
    }
}
