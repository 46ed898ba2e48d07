/*
 * Callbacks for the face-delivery job screens: fair jobs, recommended jobs, job detail and the
 * outcome of each kind of delivery.
 */
package com.torvivan.android.jobenterprise.view.employ.contract;

import com.torvivan.android.jobenterprise.bean.employ.FairJobBean;
import com.torvivan.android.jobenterprise.bean.employ.JobDetailBean;
import com.torvivan.android.jobenterprise.bean.employ.RecommendJobBean;
import com.torvivan.android.jobenterprise.http.FeedResult;

import java.util.List;

/**
 * 刷脸投递：招聘会职位
 */
public interface HuntingJobContract {

    interface View {
        void showFairJobs(List<FairJobBean> data);
        /**
         * Receives the raw delivery reply whether it succeeded or not, so the implementer must
         * check its status; onRecommendDeliverResult gets the same kind of reply for quick
         * delivery.
         */
        void onDeliverResult(FeedResult feedResult);
        void showRecommendJobs(List<RecommendJobBean> data);
        void onRecommendDeliverResult(FeedResult feedResult);
        void showJobDetail(JobDetailBean bean, boolean isDeliver);
        void showError(Throwable throwable);
    }
}
