/*
 * Declares the callbacks for the outstanding-graduates list: the students, a loading indicator,
 * and failures.
 */
package com.torvivan.android.jobenterprise.view.resume.contract.outstandingstu;

import com.torvivan.android.jobenterprise.bean.home.GraduateBean;
import java.util.List;

/**
 * 优秀毕业生
 */
public interface OutstandingStuContract {
    void showStudents(List<GraduateBean> datas);

    void showLoading();

    void hideLoading();

    void showError(Throwable throwable);
}
