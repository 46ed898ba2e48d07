/*
 * Sends a fair application form and uploads one attachment file. Each is a single request whose
 * outcome goes straight to the view. Neither method checks the FeedResult status, so the view must
 * inspect onSubmitResult and onUploadResult itself.
 */
package com.torvivan.android.jobenterprise.view.fair.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.fair.contract.ApplyFairContract;

import java.io.File;
import java.util.Map;
import javax.inject.Inject;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 报名招聘会
 */
public class ApplyFairPresenter extends BasePresenter<ApplyFairContract.IView> {

    private final ApiService apiService;

    @Inject
    ApplyFairPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * params is sent as it is. Unlike the loaders in this package, a false status is not turned
     * into an error here.
     */
    public void applyFair(Map<String, Object> params) {
        addDisposable(apiService.applyFair(params)
                .compose(RxSchedulers.<FeedResult>applySchedulers())
                .subscribe(result -> view.onSubmitResult(result), throwable -> view.showError(throwable)));
    }

    /** 校友合作附件 */
    public void uploadFile(File file) {
        // Wraps the file as a multipart part named "file" with the generic binary media type,
        // keeping the file's own name. The upload callback gets a FeedResult carrying a String.
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("application/octet-stream"), file));
        addDisposable(apiService.uploadFairFile(part)
                .compose(RxSchedulers.<FeedResult<String>>applySchedulers())
                .subscribe(result -> view.onUploadResult(result), throwable -> view.showError(throwable)));
    }
}
