/*
 * Drives the signed-up fairs page through four independent requests: verification statistics, the
 * paged list of the company's fairs, current attendance info, and the sign-in action. Each
 * composes through RxSchedulers.applySchedulers, registers with addDisposable, and sends stream
 * errors to showError. A status-false response is handled differently by each: passed through,
 * turned into an empty list, shown as a message only on demand, or shown as a message without a
 * count update.
 */
package com.torvivan.android.jobenterprise.view.home.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.bean.fair.FairAttendInfoBean;
import com.torvivan.android.jobenterprise.bean.fair.MyFairBean;
import com.torvivan.android.jobenterprise.bean.fair.VerifyStaticBean;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.http.PagerResult;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.home.contract.signed.SignedFairView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 已报名的招聘会：当前招聘会统计、列表和签到
 */
public class SignedFairPresenter extends BasePresenter<SignedFairView> {

    private final ApiService apiService;

    @Inject
    SignedFairPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void loadData() {
        addDisposable(apiService.getVerifyStatic()
                .compose(RxSchedulers.<FeedResult<VerifyStaticBean>>applySchedulers())
                .subscribe(new Consumer<FeedResult<VerifyStaticBean>>() {
                    @Override
                    public void accept(FeedResult<VerifyStaticBean> result) throws Exception {
                        // The FeedResult is passed on unchecked, so the view reads its status
                        // itself.
                        view.showVerifyStatic(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable);
                    }
                }));
    }

    public void queryFairList(Map<String, Object> params) {
        addDisposable(apiService.getMyFairList(params)
                .compose(RxSchedulers.<FeedResult<PagerResult<MyFairBean>>>applySchedulers())
                .subscribe(new Consumer<FeedResult<PagerResult<MyFairBean>>>() {
                    @Override
                    public void accept(FeedResult<PagerResult<MyFairBean>> result) throws Exception {
                        // A status-false page becomes an empty list, so the list empties rather
                        // than reporting an error.
                        view.showFairList(result.isStatus() ? result.getResult().getData() : new ArrayList<MyFairBean>());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable);
                    }
                }));
    }

    /**
     * @param toast 用户主动查询（无可签到时提示已完成）
     */
    public void getAttendData(final boolean toast) {
        addDisposable(apiService.getFairAttendInfo()
                .compose(RxSchedulers.<FeedResult<FairAttendInfoBean>>applySchedulers())
                .subscribe(new Consumer<FeedResult<FairAttendInfoBean>>() {
                    @Override
                    public void accept(FeedResult<FairAttendInfoBean> result) throws Exception {
                        // With toast false a failed status is ignored, so background refreshes
                        // stay quiet; with toast true the server message is shown. The flag is
                        // also passed to showAttendInfo, so the view can pick its own feedback on
                        // success.
                        if (result.isStatus()) {
                            view.showAttendInfo(result.getResult(), toast);
                        } else if (toast) {
                            view.showMessage(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable);
                    }
                }));
    }

    /**
     * 签到，结果为已签到数与学生总数
     */
    public void attend(int businessId, int tagId, int teamNo) {
        // The ints are autoboxed into the map. These key strings form the request, so editing one
        // changes what the server receives.
        Map<String, Object> params = new HashMap<>();
        params.put("bussinessID", businessId);
        params.put("tagId", tagId);
        params.put("teamNo", teamNo);
        addDisposable(apiService.attendFair(params)
                .compose(RxSchedulers.<FeedResult<Map<String, Integer>>>applySchedulers())
                .subscribe(new Consumer<FeedResult<Map<String, Integer>>>() {
                    @Override
                    public void accept(FeedResult<Map<String, Integer>> result) throws Exception {
                        // The server message is shown on both success and failure. Counts update
                        // only when status is true and a map came back: a map with allSign 12 and
                        // totalStu 40 passes 12 and 40 to updateSignCount.
                        view.showMessage(result.getMessage());
                        if (result.isStatus() && result.getResult() != null) {
                            view.updateSignCount(result.getResult().get("allSign"), result.getResult().get("totalStu"));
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
