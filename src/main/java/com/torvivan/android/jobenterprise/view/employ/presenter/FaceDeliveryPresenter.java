/*
 * Presenter for the face-delivery settings screen; it adds no behaviour to BasePresenter and needs
 * no dependencies, so injection uses the empty constructor.
 */
package com.torvivan.android.jobenterprise.view.employ.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.view.employ.contract.FaceDeliveryContract;

import javax.inject.Inject;

/**
 * 刷脸投递设置
 */
public class FaceDeliveryPresenter extends BasePresenter<FaceDeliveryContract.View> {

    @Inject
    FaceDeliveryPresenter() {
    }
}
