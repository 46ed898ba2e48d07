/*
 * Serves the hiring-expectation screen by combining local option lists from ChooseDataSource with
 * expectations loaded from and saved to the server through ApiService. Each loader composes its
 * Observable through RxSchedulers.applySchedulers, registers it with addDisposable, and reports
 * results and failures through the contract view. completeIntentionGuide only updates UserSession
 * flags, synchronously.
 */
package com.torvivan.android.jobenterprise.view.home.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.bean.home.Expectations;
import com.torvivan.android.jobenterprise.database.base.BaseChoose;
import com.torvivan.android.jobenterprise.database.base.BaseChooseImpl;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.model.data.ChooseDataSource;
import com.torvivan.android.jobenterprise.model.data.UserSession;
import com.torvivan.android.jobenterprise.model.enums.DTEnum;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.home.contract.ExpectationContract;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 招聘意向：选项来自本地字典，意向保存在服务端
 */
public class ExpectationPresenter extends BasePresenter<ExpectationContract.View> {

    private final ApiService apiService;

    @Inject
    ExpectationPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * 专业、学历、学校、地区、简历更新时间五组选项，顺序与 setOptionData 一致
     */
    public void loadOptionData() {
        // The dictionary reads run inside Observable.create, so RxJava passes any exception they
        // throw to the error consumer, which calls showError, instead of throwing at the caller.
        addDisposable(Observable.create(new ObservableOnSubscribe<Object[]>() {
            @Override
            public void subscribe(ObservableEmitter<Object[]> emitter) throws Exception {
                // Refresh-time options come from the ResumeRefreshTime enum in declaration order,
                // one BaseChooseImpl per constant, so the list order follows the enum.
                List<BaseChoose> refreshTimes = new ArrayList<>();
                for (DTEnum.ResumeRefreshTime item : DTEnum.ResumeRefreshTime.values()) {
                    refreshTimes.add(new BaseChooseImpl(item));
                }
                // The array positions are the contract with setOptionData: 0 majors, 1 education,
                // 2 schools, 3 areas, 4 refresh times. Reordering or inserting here shifts every
                // index the view reads, and because the elements are typed Object the view must
                // cast each one.
                emitter.onNext(new Object[]{ChooseDataSource.getMajorGroups(), ChooseDataSource.getEducationList(),
                        ChooseDataSource.getSchoolGroups(), ChooseDataSource.getAreaGroups(), refreshTimes});
            }
        }).compose(RxSchedulers.<Object[]>applySchedulers())
                .subscribe(new Consumer<Object[]>() {
                    @Override
                    public void accept(Object[] result) throws Exception {
                        view.setOptionData(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable);
                    }
                }));
    }

    public void loadExpectations() {
        // Loading is shown before the request and hidden in the success consumer just before
        // onLoadSuccess. That method receives the FeedResult with its status unchecked.
        view.showLoading();
        addDisposable(apiService.getExpectations()
                .compose(RxSchedulers.<FeedResult<Expectations>>applySchedulers())
                .subscribe(new Consumer<FeedResult<Expectations>>() {
                    @Override
                    public void accept(FeedResult<Expectations> result) throws Exception {
                        view.hideLoading();
                        view.onLoadSuccess(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable);
                    }
                }));
    }

    public void saveExpectations(Map<String, Object> params) {
        view.showLoading();
        // The params map goes to saveExpectations unchanged; this method adds no keys, so the
        // caller builds the whole set.
        addDisposable(apiService.saveExpectations(params)
                .compose(RxSchedulers.<FeedResult>applySchedulers())
                .subscribe(new Consumer<FeedResult>() {
                    @Override
                    public void accept(FeedResult result) throws Exception {
                        view.hideLoading();
                        view.onSaveSuccess(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable);
                    }
                }));
    }

    /**
     * 意向页已走完（保存或跳过），发现页不再引导设置意向
     */
    public void completeIntentionGuide() {
        // Both flags are written together with no server call. They change whenever this runs,
        // even if no save succeeded, so the caller must invoke it only once the flow is over.
        UserSession.setFirstIntentionPage(false);
        UserSession.setHasSetExpectation(true);
    }
}
