/*
 * Supplies the invite-delivery screen with a paged candidate list from the server and two local
 * filter lists: education options from ChooseDataSource and hot cities from the RegionTab table.
 * The three loaders are independent and can be called in any order. Each composes through
 * RxSchedulers.applySchedulers, registers with addDisposable, and reports failure through
 * showError.
 */
package com.torvivan.android.jobenterprise.view.home.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.bean.platform.InviteDeliveryBean;
import com.torvivan.android.jobenterprise.database.base.BaseChoose;
import com.torvivan.android.jobenterprise.database.vo.RegionTab;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.http.PagerResult;
import com.torvivan.android.jobenterprise.model.data.ChooseDataSource;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.home.contract.InviteDeliveryContract;

import com.activeandroid.query.Select;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 邀请投递：求职者列表和筛选项
 */
public class InviteDeliveryPresenter extends BasePresenter<InviteDeliveryContract.InviteDeliveryView> {

    private final ApiService apiService;

    @Inject
    InviteDeliveryPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void loadInvites(Map<String, Object> params) {
        // The caller's params are sent as they are. A status-false response reaches showInvites as
        // an empty list, so only stream errors reach showError.
        addDisposable(apiService.getInviteDeliveryList(params)
                .compose(RxSchedulers.<FeedResult<PagerResult<InviteDeliveryBean>>>applySchedulers())
                .subscribe(new Consumer<FeedResult<PagerResult<InviteDeliveryBean>>>() {
                    @Override
                    public void accept(FeedResult<PagerResult<InviteDeliveryBean>> result) throws Exception {
                        view.showInvites(result.isStatus() ? result.getResult().getData() : new ArrayList<InviteDeliveryBean>());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable);
                    }
                }));
    }

    public void loadEducationOptions() {
        // The dictionary read is wrapped in Observable.create, so it runs inside the stream and
        // any exception it throws goes to the error consumer instead of the caller.
        addDisposable(Observable.create(new ObservableOnSubscribe<List<BaseChoose>>() {
            @Override
            public void subscribe(ObservableEmitter<List<BaseChoose>> emitter) throws Exception {
                emitter.onNext(ChooseDataSource.getEducationList());
            }
        }).compose(RxSchedulers.<List<BaseChoose>>applySchedulers())
                .subscribe(new Consumer<List<BaseChoose>>() {
                    @Override
                    public void accept(List<BaseChoose> result) throws Exception {
                        view.showEducationOptions(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable);
                    }
                }));
    }

    /**
     * 热门城市
     */
    public void loadCityOptions() {
        // As with the education list, the query runs inside the stream, so a database exception
        // ends in showError.
        addDisposable(Observable.create(new ObservableOnSubscribe<List<RegionTab>>() {
            @Override
            public void subscribe(ObservableEmitter<List<RegionTab>> emitter) throws Exception {
                // ActiveAndroid binds 1 to the placeholder, selecting only rows whose is_hot
                // column equals 1. If no region is marked hot, the view receives an empty list.
                List<RegionTab> cities = new Select().from(RegionTab.class).where("is_hot=?", 1).execute();
                emitter.onNext(cities);
            }
        }).compose(RxSchedulers.<List<RegionTab>>applySchedulers())
                .subscribe(new Consumer<List<RegionTab>>() {
                    @Override
                    public void accept(List<RegionTab> result) throws Exception {
                        view.showCityOptions(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable);
                    }
                }));
    }
}
