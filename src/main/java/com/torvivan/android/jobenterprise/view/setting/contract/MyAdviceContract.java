/*
 * Callbacks for the feedback form: MyAdvicePresenter reports the submit result, the chosen photos
 * after their path lookup, the loading state and errors.
 */
package com.torvivan.android.jobenterprise.view.setting.contract;

import com.torvivan.android.jobenterprise.bean.setting.ChosenPhotoBean;
import com.torvivan.android.jobenterprise.http.FeedResult;

import java.util.List;

/**
 * 我要反馈
 */
public interface MyAdviceContract {
    interface View {
        void onSubmitResult(FeedResult result);
        void showChosenPhotos(List<ChosenPhotoBean> photos);
        void showLoading();
        void hideLoading();
        void showError(Throwable throwable);
    }
}
