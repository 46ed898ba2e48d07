/*
 * Declares an empty view interface, so the find-account screen receives no presenter callbacks.
 */
package com.torvivan.android.jobenterprise.view.user.contract;

/**
 * 找回账号（页面只有说明）
 */
public interface FindAccountContract {

    interface FindAccountView {
    }
}
