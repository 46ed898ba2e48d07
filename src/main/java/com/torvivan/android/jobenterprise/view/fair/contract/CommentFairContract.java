/*
 * Callbacks for replying to a fair: the raw server reply, or an error.
 */
package com.torvivan.android.jobenterprise.view.fair.contract;

import com.torvivan.android.jobenterprise.http.FeedResult;

/**
 * 招聘会回复
 */
public interface CommentFairContract {

    interface CommentFairView {
        void showResult(FeedResult result);
        void showError(Throwable throwable);
    }
}
