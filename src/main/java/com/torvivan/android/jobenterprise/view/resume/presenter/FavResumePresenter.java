/*
 * Loads the resumes inside a favorites folder and removes chosen ones from favorites.
 * loadFavResumes passes the caller's map to ApiService.getFavoriteResumes and shows the page's
 * data on success. cancelFavorites turns a selection into two parallel comma-joined id lists and
 * sends them to ApiService.reserveResume with isReserve 0. Both requests go through the shared
 * RxSchedulers transformer and addDisposable. Failed statuses and thrown errors reach showError,
 * except that the cancel result is passed whole to showCancelResult.
 */
package com.torvivan.android.jobenterprise.view.resume.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.bean.favorite.FavoriteResumeBean;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.http.PagerResult;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.resume.contract.favorite.FavResumeView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.inject.Inject;

/**
 * 收藏夹里的简历：列表与取消收藏
 */
public class FavResumePresenter extends BasePresenter<FavResumeView> {

    private final ApiService apiService;

    @Inject
    FavResumePresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void loadFavResumes(Map<String, Object> params) {
        addDisposable(apiService.getFavoriteResumes(params)
                .compose(RxSchedulers.<FeedResult<PagerResult<FavoriteResumeBean>>>applySchedulers())
                .subscribe(result -> {
                    if (result.isStatus()) {
                        view.showFavResumes(result.getResult().getData());
                    } else {
                        view.showError(new Exception(result.getMessage()));
                    }
                }, throwable -> view.showError(throwable)));
    }

    /**
     * Builds resumeIds and stuIds in the same order, so position n in each belongs to the same
     * resume; for resumes (7, student 3) and (9, student 4) it sends "7,9" and "3,4".
     */
    public void cancelFavorites(List<FavoriteResumeBean> resumes) {
        StringBuilder resumeIds = new StringBuilder();
        StringBuilder stuIds = new StringBuilder();
        for (FavoriteResumeBean resume : resumes) {
            // Checking only resumeIds suffices because both builders grow together; the first item
            // gets no leading comma.
            if (resumeIds.length() > 0) {
                resumeIds.append(",");
                stuIds.append(",");
            }
            resumeIds.append(resume.getResume_id());
            stuIds.append(resume.getStudent_id());
        }
        Map<String, Object> params = new HashMap<>();
        // isReserve 0 is the value every cancel path here sends to reserveResume, the same request
        // that also adds favorites.
        params.put("isReserve", 0);
        params.put("resumeIds", resumeIds.toString());
        params.put("stuIds", stuIds.toString());
        addDisposable(apiService.reserveResume(params)
                .compose(RxSchedulers.<FeedResult>applySchedulers())
                .subscribe(result -> view.showCancelResult(result), throwable -> view.showError(throwable)));
    }
}
