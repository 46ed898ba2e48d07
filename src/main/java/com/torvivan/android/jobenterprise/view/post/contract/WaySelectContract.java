/*
 * View callbacks for picking a promotion route: one page of Promotion results or the request error
 * is delivered here.
 */
package com.torvivan.android.jobenterprise.view.post.contract;

import com.torvivan.android.jobenterprise.bean.post.Promotion;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.http.PagerResult;

/**
 * 选择晋升路线
 */
public interface WaySelectContract {
    interface WaySelectView {
        void showPromotions(FeedResult<PagerResult<Promotion>> feedResult);

        void showError(Throwable throwable);
    }
}
