/*
 * Callbacks for a fair's jobs: the job list as an ArrayList, or an error.
 */
package com.torvivan.android.jobenterprise.view.fair.contract;

import com.torvivan.android.jobenterprise.bean.employ.FairJobBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 招聘会职位
 */
public interface PositionManagementContract {

    interface View2 {
        void showJobList(ArrayList<FairJobBean> jobList);
        void showError(Throwable throwable);
    }
}
