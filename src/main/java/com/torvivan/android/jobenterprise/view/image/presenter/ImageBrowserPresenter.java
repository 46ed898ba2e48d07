/*
 * Presenter for the image browser that adds nothing to BasePresenter; Dagger builds it through the
 * empty injectable constructor.
 */
package com.torvivan.android.jobenterprise.view.image.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.view.image.contract.ImageBrowserContract;

import javax.inject.Inject;

public class ImageBrowserPresenter extends BasePresenter<ImageBrowserContract.View2> {

    @Inject
    public ImageBrowserPresenter() {
    }
}
