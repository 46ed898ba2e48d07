/*
 * View callback that receives the school list for the school picker.
 */
package com.torvivan.android.jobenterprise.view.mappingjob.contract;

import com.torvivan.android.jobenterprise.database.vo.SchoolTab;

import java.util.List;

/**
 * 选择学校
 */
public interface ChooseSchoolContract {

    interface ChooseSchoolView {
        void showSchools(List<SchoolTab> schools);
    }
}
