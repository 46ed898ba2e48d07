/*
 * Declares the callbacks for resumes inside a favorites folder: the list, the FeedResult of
 * cancelling favorites, and failures; FavResumePresenter drives them.
 */
package com.torvivan.android.jobenterprise.view.resume.contract.favorite;

import com.torvivan.android.jobenterprise.bean.favorite.FavoriteResumeBean;
import com.torvivan.android.jobenterprise.http.FeedResult;
import java.util.List;

/**
 * 收藏夹里的简历
 */
public interface FavResumeView {
    void showFavResumes(List<FavoriteResumeBean> favoriteResumeBeans);

    void showCancelResult(FeedResult result);

    void showError(Throwable throwable);
}
