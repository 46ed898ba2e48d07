/*
 * Fetches the camera devices of one fair through ApiService, runs the call on io, and hands the
 * outcome to the view on the main thread. The subscription is passed to addDisposable from
 * BasePresenter.
 */
package com.torvivan.android.jobenterprise.view.camera.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.bean.camera.DeviceBean;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.camera.contract.CameraListContract;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CameraListPresenter extends BasePresenter<CameraListContract.View> {
    private final ApiService apiService;

    @Inject
    public CameraListPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * 招聘会的摄像头
     */
    public void getDeviceList(Integer fairId) {
        addDisposable(apiService.getDeviceList(fairId)
                .compose(RxSchedulers.<FeedResult<List<DeviceBean>>>applySchedulers())
                .subscribe(new Consumer<FeedResult<List<DeviceBean>>>() {
                    @Override
                    public void accept(FeedResult<List<DeviceBean>> result) throws Exception {
                        // The view may be null by the time the response arrives, so both callbacks
                        // check it before use.
                        if (view == null) {
                            return;
                        }
                        // showDevices gets an empty list rather than null both for a null result
                        // and for a failed status. A failed status also passes the server message
                        // to showMessage, after the list has been emptied.
                        if (result.isStatus()) {
                            view.showDevices(result.getResult() == null ? new ArrayList<DeviceBean>() : result.getResult());
                        } else {
                            view.showDevices(new ArrayList<DeviceBean>());
                            view.showMessage(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network and parsing failures arrive here, not as a failed status.
                        if (view != null) {
                            view.showError(throwable);
                        }
                    }
                }));
    }
}
