/*
 * Callbacks for the screen showing the student matched by a face scan: the student's info, or an
 * error.
 */
package com.torvivan.android.jobenterprise.view.employ.contract;

import com.torvivan.android.jobenterprise.bean.employ.StudentInfoBean;

/**
 * 刷脸投递：学生信息
 */
public interface DeliverDetailContract {

    interface View {
        void showStudentInfo(StudentInfoBean info);
        void showError(Throwable throwable);
    }
}
