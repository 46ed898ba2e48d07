/*
 * Callbacks for the "mine" page. The company logo and the new-follower check arrive as raw
 * FeedResult objects, while the message marker is a plain visibility flag.
 */
package com.torvivan.android.jobenterprise.view.home.contract;

import com.torvivan.android.jobenterprise.bean.favorite.CheckNewFansBean;
import com.torvivan.android.jobenterprise.http.FeedResult;

/**
 * “我的”页
 */
public interface MineContract {
    interface MineView {
        void showCompanyLogo(FeedResult<String> result);
        void setNewMsgPoint(boolean visible);
        void showNewFansTip(FeedResult<CheckNewFansBean> result);
        void showLoading();
        void hideLoading();
        void showError(Throwable throwable);
    }
}
