/*
 * Callbacks for invited job seekers: the invite list, the education, city and image tags, or an
 * error.
 */
package com.torvivan.android.jobenterprise.view.fair.contract;

import com.torvivan.android.jobenterprise.bean.fair.JobFairSiteIsInviteBean;
import com.torvivan.android.jobenterprise.database.base.BaseChoose;
import com.torvivan.android.jobenterprise.database.vo.RegionTab;

import java.util.List;

/**
 * 已邀请的求职者
 */
public interface JobSeekerContract {

    interface JobSeekerView {
        /**
         * Each kind of list has its own callback, so the implementer fills each one independently.
         */
        void showSiteList(List<JobFairSiteIsInviteBean> list);
        void showEducationTags(List<BaseChoose> list);
        void showCityTags(List<RegionTab> list);
        void showImageTags(List<BaseChoose> list);
        void showError(Throwable throwable);
    }
}
