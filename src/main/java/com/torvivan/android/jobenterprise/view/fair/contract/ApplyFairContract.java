/*
 * Callbacks for applying to a fair: the submit reply, the upload reply with a String payload, or
 * an error.
 */
package com.torvivan.android.jobenterprise.view.fair.contract;

import com.torvivan.android.jobenterprise.http.FeedResult;

/**
 * 报名招聘会
 */
public interface ApplyFairContract {

    interface IView {
        void onSubmitResult(FeedResult result);
        void onUploadResult(FeedResult<String> result);
        void showError(Throwable throwable);
    }
}
