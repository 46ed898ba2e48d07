/*
 * Callbacks for on-site job seekers: sites, one page of jobs with its current and total page,
 * invitation success, and education, hot-city and image filter tags, plus errors.
 */
package com.torvivan.android.jobenterprise.view.fair.contract;

import com.torvivan.android.jobenterprise.bean.employ.FairJobBean;
import com.torvivan.android.jobenterprise.bean.fair.JobFairSiteForInviteBean;
import com.torvivan.android.jobenterprise.database.base.BaseChoose;
import com.torvivan.android.jobenterprise.database.vo.RegionTab;

import java.util.ArrayList;
import java.util.List;

/**
 * 现场求职者
 */
public interface JobHuntingContract {

    interface JobHuntingView {
        void showSites(List<JobFairSiteForInviteBean> sites);
        /**
         * The parameter is ArrayList rather than List, so callers must pass that concrete type.
         */
        void showJobs(ArrayList<FairJobBean> list, long currentPage, long totalPage);
        void onInviteSuccess();
        void showEducation(List<BaseChoose> educations);
        void showHotCities(List<RegionTab> cityTabs);
        void showImages(List<BaseChoose> images);
        void showError(Throwable throwable);
    }
}
