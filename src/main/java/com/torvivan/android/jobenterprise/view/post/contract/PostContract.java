/*
 * View callbacks for the job-management filter panel, which receives both option lists in one
 * varargs call, or an error.
 */
package com.torvivan.android.jobenterprise.view.post.contract;


/**
 * 职位管理（PostCenterActivity）：右侧筛选项
 */
public interface PostContract {
    interface PostView {
        /** args[0] 职位性质，args[1] 发布状态（均为 List&lt;BaseChoose&gt;） */
        void showFilterOptions(Object... args);

        void showError(Throwable throwable);
    }
}
