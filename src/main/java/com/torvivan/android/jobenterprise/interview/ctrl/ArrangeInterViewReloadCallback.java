/*
 * Login callback that runs onArrangeClick on the stored ArrangeInterViewActivity when onLoggedIn
 * fires, so the arrange action follows a completed login.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import com.torvivan.android.job.util.LoginCallback;

final class ArrangeInterViewReloadCallback implements LoginCallback {

    ArrangeInterViewReloadCallback(ArrangeInterViewActivity activity) {
        this.activity = activity;
    }

    final ArrangeInterViewActivity activity;

    @Override
    public void onLoggedIn() {
        // 创建面试记录
        this.activity.onArrangeClick();
    }
}
