/*
 * An empty view contract: the post-management screen declares no callbacks.
 */
package com.torvivan.android.jobenterprise.view.home.contract;

/**
 * 职位管理（统计由 EmployFragment 传入）
 */
public interface PostManageContract {
    interface View {
    }
}
