/*
 * Declares the callbacks for the favorites-folder screen: the folder list, the FeedResult of a
 * create, rename or delete, and failures, all driven by FavResumePresenter2.
 */
package com.torvivan.android.jobenterprise.view.resume.contract;

import com.torvivan.android.jobenterprise.bean.favorite.FavoriteBean;
import com.torvivan.android.jobenterprise.http.FeedResult;
import java.util.List;

/**
 * 收藏夹
 */
public interface FavResumeContract {
    interface FavResumeView {
        void showList(List<FavoriteBean> list);

        /** 新建/改名/删除收藏夹的结果 */
        void onOperationResult(FeedResult feedResult);

        void showError(Throwable throwable);
    }
}
