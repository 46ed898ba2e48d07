/*
 * View callback that receives the specialty groups for the profession picker.
 */
package com.torvivan.android.jobenterprise.view.mappingjob.contract;

import com.torvivan.android.jobenterprise.database.base.ChooseGroup;

import java.util.List;

/**
 * 选择专业
 */
public interface ChooseProfessionContract {

    interface View2 {
        void showProfessions(List<ChooseGroup> data);
    }
}
