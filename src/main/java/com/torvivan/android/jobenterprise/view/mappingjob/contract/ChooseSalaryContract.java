/*
 * View callback that receives the salary ranges, typed as SearchType, for the salary picker.
 */
package com.torvivan.android.jobenterprise.view.mappingjob.contract;

import com.torvivan.android.jobenterprise.view.mappingjob.SearchType;

import java.util.List;

/**
 * 选择薪酬
 */
public interface ChooseSalaryContract {

    interface ChooseSalaryView {
        void showSearchTypes(List<SearchType> searchTypes);
    }
}
