/*
 * Backs the screen of resumes received through a fair. It loads the fair's job list and filtered
 * pages of resumes, ignores a resume, and supplies city, education and avatar filter tags. Network
 * loaders unwrap successful results and turn a false status into an Exception carrying the server
 * message. passResume hands over the raw result instead. Tag loaders go through
 * ChooseOptions.load, so the database query and enum conversions run inside an Observable and
 * their failures reach showError.
 */
package com.torvivan.android.jobenterprise.view.fair.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.bean.post.EntJobBean;
import com.torvivan.android.jobenterprise.bean.resume.ResumeListBean;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.http.PagerResult;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.fair.contract.FairInboxContract;

import java.util.List;
import java.util.Map;
import javax.inject.Inject;

/**
 * 招聘会收到的简历
 */
public class FairInboxPresenter extends BasePresenter<FairInboxContract.FairInboxView> {

    private final ApiService apiService;

    @Inject
    FairInboxPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void loadJobs(int fairId) {
        addDisposable(apiService.getFairDeliverJobs(fairId)
                .compose(RxSchedulers.<FeedResult<List<EntJobBean>>>applySchedulers())
                .subscribe(result -> {
                    if (result.isStatus()) {
                        // The view gets the job list exactly as the server returned it, with no
                        // paging.
                        view.showJobList(result.getResult());
                    } else {
                        view.showError(new Exception(result.getMessage()));
                    }
                }, throwable -> view.showError(throwable)));
    }

    public void loadResumes(Map<String, Object> params, boolean appendToList) {
        addDisposable(apiService.getFairResumes(params)
                .compose(RxSchedulers.<FeedResult<PagerResult<ResumeListBean>>>applySchedulers())
                .subscribe(result -> {
                    if (result.isStatus()) {
                        // Only the data list of the page reaches the view; the total and other
                        // paging fields are dropped.
                        view.showResumes(result.getResult().getData());
                    } else {
                        view.showError(new Exception(result.getMessage()));
                    }
                }, throwable -> view.showError(throwable)));
    }

    /** 忽略 */
    public void passResume(String id) {
        // The raw result goes to showOperateResult without a status check.
        addDisposable(apiService.passResume(id)
                .compose(RxSchedulers.<FeedResult>applySchedulers())
                .subscribe(result -> view.showOperateResult(result), throwable -> view.showError(throwable)));
    }

    public void loadCityTags() {
        addDisposable(ChooseOptions.load(() -> ChooseOptions.hotCities())
                .subscribe(list -> view.showCityTags(list), throwable -> view.showError(throwable)));
    }

    public void loadEducationTags() {
        // educations keeps the unrestricted first entry, unlike JobFairPresenter, which loads
        // educationsOnly.
        addDisposable(ChooseOptions.load(() -> ChooseOptions.educations())
                .subscribe(list -> view.showEducationTags(list), throwable -> view.showError(throwable)));
    }

    public void loadImageTags() {
        addDisposable(ChooseOptions.load(() -> ChooseOptions.imageOptions())
                .subscribe(list -> view.showImageTags(list), throwable -> view.showError(throwable)));
    }
}
