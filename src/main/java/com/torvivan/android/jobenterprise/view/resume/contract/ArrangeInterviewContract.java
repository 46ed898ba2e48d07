/*
 * View callbacks for arranging an interview: the invitation result, showing and hiding the loading
 * indicator, and errors.
 */
package com.torvivan.android.jobenterprise.view.resume.contract;

import com.torvivan.android.jobenterprise.http.FeedResult;

/**
 * 安排面试
 */
public interface ArrangeInterviewContract {
    interface ArrangeInterviewView {
        void onInviteResult(FeedResult result);

        void showLoading();

        void hideLoading();

        void showError(Throwable throwable);
    }
}
