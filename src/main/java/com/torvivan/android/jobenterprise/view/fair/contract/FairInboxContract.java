/*
 * Callbacks for resumes received through a fair: the company's jobs, the resumes, an operation's
 * raw reply, and city, education and image filter tags, plus errors.
 */
package com.torvivan.android.jobenterprise.view.fair.contract;

import com.torvivan.android.jobenterprise.bean.post.EntJobBean;
import com.torvivan.android.jobenterprise.bean.resume.ResumeListBean;
import com.torvivan.android.jobenterprise.database.base.BaseChoose;
import com.torvivan.android.jobenterprise.database.vo.RegionTab;
import com.torvivan.android.jobenterprise.http.FeedResult;

import java.util.List;

/**
 * 招聘会收到的简历
 */
public interface FairInboxContract {

    interface FairInboxView {
        void showJobList(List<EntJobBean> list);
        void showResumes(List<ResumeListBean> list);
        /**
         * The server reply comes as it is, so the implementer must check its status.
         */
        void showOperateResult(FeedResult result);
        void showCityTags(List<RegionTab> tabs);
        void showEducationTags(List<BaseChoose> listing);
        void showImageTags(List<BaseChoose> listing);
        void showError(Throwable throwable);
    }
}
