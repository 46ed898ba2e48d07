/*
 * Drives the discovery page. Each public method issues one ApiService request, hands the
 * subscription to addDisposable, and reports through the DiscoveryContract view. Some paths pass
 * the raw FeedResult on, while the search, job and invite paths check the status flag here and
 * turn failures into empty lists or an Exception. These three also call showLoading before the
 * request (optionally for the lists) and hideLoading when a result arrives. Thrown errors on every
 * path go to showError.
 */
package com.torvivan.android.jobenterprise.view.home.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.bean.home.AdvertisementBean;
import com.torvivan.android.jobenterprise.bean.home.GraduateBean;
import com.torvivan.android.jobenterprise.bean.home.PlatformJobListBean;
import com.torvivan.android.jobenterprise.bean.home.SearchGroupBean;
import com.torvivan.android.jobenterprise.bean.home.SimpleResume;
import com.torvivan.android.jobenterprise.bean.resume.SearchResumeBean;
import com.torvivan.android.jobenterprise.bean.user.LoginResultBean;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.http.PagerResult;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.home.contract.DiscoveryContract;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 发现页
 */
public class DiscoveryPresenter extends BasePresenter<DiscoveryContract.DiscoveryView> {

    private final ApiService apiService;

    @Inject
    DiscoveryPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * @param type DTEnum.AdvertisementType 的 id，结果按同一 type 交回
     */
    public void getAdvertisements(final int type) {
        // The type is captured by the callback and returned unchanged, so when several ad slots
        // are requested together the view can route each answer to its slot.
        addDisposable(apiService.getAdvertisements(type)
                .compose(RxSchedulers.<FeedResult<List<AdvertisementBean>>>applySchedulers())
                .subscribe(new Consumer<FeedResult<List<AdvertisementBean>>>() {
                    @Override
                    public void accept(FeedResult<List<AdvertisementBean>> result) throws Exception {
                        view.onAdvertisementResult(type, result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable);
                    }
                }));
    }

    public void getOutstandingStudents(Map<String, Object> params) {
        // The params map is forwarded as is, and the whole FeedResult goes to the view, which must
        // check the status and read the page itself.
        addDisposable(apiService.getOutstandingStudents(params)
                .compose(RxSchedulers.<FeedResult<PagerResult<GraduateBean>>>applySchedulers())
                .subscribe(new Consumer<FeedResult<PagerResult<GraduateBean>>>() {
                    @Override
                    public void accept(FeedResult<PagerResult<GraduateBean>> result) throws Exception {
                        view.showOutstandingStudents(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable);
                    }
                }));
    }

    public void getSearchGroups() {
        addDisposable(apiService.getSearchGroups()
                .compose(RxSchedulers.<FeedResult<List<SearchGroupBean>>>applySchedulers())
                .subscribe(new Consumer<FeedResult<List<SearchGroupBean>>>() {
                    @Override
                    public void accept(FeedResult<List<SearchGroupBean>> result) throws Exception {
                        // Only the payload reaches the view; the status flag is not checked, so a
                        // refused request delivers whatever getResult holds.
                        view.showSearchGroups(result.getResult());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable);
                    }
                }));
    }

    /**
     * 用保存的会话重新登录（未登录时）
     */
    public void refreshLogin() {
        // The request takes no arguments here, and the raw login result goes to onLoginResult,
        // which leaves the status check to the view.
        addDisposable(apiService.autoLogin()
                .compose(RxSchedulers.<FeedResult<LoginResultBean>>applySchedulers())
                .subscribe(new Consumer<FeedResult<LoginResultBean>>() {
                    @Override
                    public void accept(FeedResult<LoginResultBean> result) throws Exception {
                        view.onLoginResult(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable);
                    }
                }));
    }

    public void getInterestResumes(Map<String, Object> params) {
        // As with getOutstandingStudents, the result is passed through untouched for the view to
        // check.
        addDisposable(apiService.getInterestResumes(params)
                .compose(RxSchedulers.<FeedResult<PagerResult<SimpleResume>>>applySchedulers())
                .subscribe(new Consumer<FeedResult<PagerResult<SimpleResume>>>() {
                    @Override
                    public void accept(FeedResult<PagerResult<SimpleResume>> result) throws Exception {
                        view.showInterestResumes(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable);
                    }
                }));
    }

    /**
     * @param showLoading 是否显示加载框
     */
    public void getSearchResumes(Map<String, Object> params, boolean showLoading) {
        // Loading is shown only on request, but hideLoading runs on every successful response, so
        // the view must tolerate hiding when nothing is shown.
        if (showLoading) {
            view.showLoading();
        }
        addDisposable(apiService.getSearchResumes(params)
                .compose(RxSchedulers.<FeedResult<PagerResult<SearchResumeBean>>>applySchedulers())
                .subscribe(new Consumer<FeedResult<PagerResult<SearchResumeBean>>>() {
                    @Override
                    public void accept(FeedResult<PagerResult<SearchResumeBean>> result) throws Exception {
                        view.hideLoading();
                        // A false status yields an empty list rather than an error, so the view
                        // shows no rows instead of an error message.
                        view.showSearchResumes(result.isStatus() ? result.getResult().getData() : new ArrayList<SearchResumeBean>());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable);
                    }
                }));
    }

    /**
     * 邀请投递时可选的职位，分页
     * 
     * @param showLoading 是否显示加载框（第一页）
     */
    public void getPlatformJobs(final Map<String, Object> params, boolean showLoading) {
        if (showLoading) {
            view.showLoading();
        }
        // The callback reads this same params map again, so the caller must not change currentpage
        // or pageSize before the response arrives.
        addDisposable(apiService.getPlatformJobs(params)
                .compose(RxSchedulers.<FeedResult<PagerResult<PlatformJobListBean>>>applySchedulers())
                .subscribe(new Consumer<FeedResult<PagerResult<PlatformJobListBean>>>() {
                    @Override
                    public void accept(FeedResult<PagerResult<PlatformJobListBean>> result) throws Exception {
                        view.hideLoading();
                        List<PlatformJobListBean> list = result.isStatus() ? result.getResult().getData() : new ArrayList<PlatformJobListBean>();
                        // total: 已加载的条数；fullCount: 服务端的总条数
                        int page = Integer.parseInt(String.valueOf(params.get("currentpage")));
                        // params must hold numeric values under "currentpage" and "pageSize". A
                        // missing key becomes the string "null", which makes parseInt throw
                        // NumberFormatException.
                        int size = Integer.parseInt(String.valueOf(params.get("pageSize")));
                        // For example, currentpage 3, pageSize 20 and 15 returned jobs give total
                        // (3-1)*20+15 = 55. The cast to long comes before the multiply, so page
                        // times size is computed in long arithmetic.
                        long total = (long) (page - 1) * size + list.size();
                        // On a false status the list is empty, so total covers only earlier pages
                        // and fullCount is set equal to it; on page 1 both are 0.
                        long fullCount = result.isStatus() ? result.getResult().getTotal() : total;
                        view.onInviteJobsLoaded(list, total, fullCount);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable);
                    }
                }));
    }

    public void inviteDelivery(String jobIds, int studentId) {
        // The request body is built from the two arguments, with jobIds sent as a single string
        // exactly as the caller passes it.
        Map<String, Object> params = new HashMap<>();
        params.put("jobIds", jobIds);
        params.put("studentId", studentId);
        // An invite always shows loading, unlike the list requests where it is optional.
        view.showLoading();
        addDisposable(apiService.inviteDelivery(params)
                .compose(RxSchedulers.<FeedResult>applySchedulers())
                .subscribe(new Consumer<FeedResult>() {
                    @Override
                    public void accept(FeedResult result) throws Exception {
                        view.hideLoading();
                        if (result.isStatus()) {
                            view.onInviteSuccess(result);
                        } else {
                            // A refused invite reaches the view as an Exception carrying the
                            // server message, the same channel used for transport failures.
                            view.showError(new Exception(result.getMessage()));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable);
                    }
                }));
    }
}
