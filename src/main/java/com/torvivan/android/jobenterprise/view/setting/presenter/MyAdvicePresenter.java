/*
 * Handles the feedback form. It turns picked image Uris into local file paths and submits the text
 * fields, either as a plain request or, when photos are attached, as a multipart upload.
 * processPhotos looks up paths inside an Observable on the RxSchedulers schedulers and returns
 * ChosenPhotoBean items to the view. Those beans are later passed back to submitAdviceWithPhotos,
 * which opens their image paths as files. Every request is tracked with addDisposable and reports
 * through onSubmitResult or showError.
 */
package com.torvivan.android.jobenterprise.view.setting.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.bean.setting.ChosenPhotoBean;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.util.UriUtils;
import com.torvivan.android.jobenterprise.view.setting.contract.MyAdviceContract;

import android.net.Uri;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 我要反馈：内容、联系方式和最多 3 张图片
 */
public class MyAdvicePresenter extends BasePresenter<MyAdviceContract.View> {

    private final ApiService apiService;

    @Inject
    MyAdvicePresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * 选中的图片转为本地路径
     */
    public void processPhotos(final List<Uri> uris) {
        addDisposable(Observable.create(new ObservableOnSubscribe<List<ChosenPhotoBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ChosenPhotoBean>> emitter) throws Exception {
                // One bean is built per Uri, in the same order as the input list, each with the
                // path found by UriUtils.getPath.
                List<ChosenPhotoBean> photos = new ArrayList<>();
                for (Uri uri : uris) {
                    photos.add(new ChosenPhotoBean(UriUtils.getPath(uri), true));
                }
                // The whole list is emitted as a single item, so the view receives all the photos
                // in one showChosenPhotos call.
                emitter.onNext(photos);
            }
        }).compose(RxSchedulers.<List<ChosenPhotoBean>>applySchedulers())
                .subscribe(new Consumer<List<ChosenPhotoBean>>() {
                    @Override
                    public void accept(List<ChosenPhotoBean> result) throws Exception {
                        view.showChosenPhotos(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable);
                    }
                }));
    }

    /**
     * Submission without images: the params map goes to submitAdvice as given.
     */
    public void submitAdvice(Map<String, Object> params) {
        view.showLoading();
        addDisposable(apiService.submitAdvice(params)
                .compose(RxSchedulers.<FeedResult>applySchedulers())
                .subscribe(new Consumer<FeedResult>() {
                    @Override
                    public void accept(FeedResult result) throws Exception {
                        view.hideLoading();
                        view.onSubmitResult(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable);
                    }
                }));
    }

    /**
     * Builds a multipart request in which each non-null param becomes a text part and each photo
     * becomes a file part, then sends all of them in a single upload.
     */
    public void submitAdviceWithPhotos(List<ChosenPhotoBean> photos, Map<String, Object> params) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            // Null values are skipped because String.valueOf would otherwise send the text null.
            // For example, content "slow" and contact null produce only the part content=slow.
            if (e.getValue() != null) {
                parts.add(MultipartBody.Part.createFormData(e.getKey(), String.valueOf(e.getValue())));
            }
        }
        for (ChosenPhotoBean photo : photos) {
            // The path must point to a readable file; RequestBody reads it when the body is
            // written, not here.
            File file = new File(photo.getImagePath());
            parts.add(MultipartBody.Part.createFormData("files", file.getName(),
                    RequestBody.create(MediaType.parse("image/*"), file)));
        }
        view.showLoading();
        addDisposable(apiService.submitAdviceWithPhotos(parts)
                .compose(RxSchedulers.<FeedResult>applySchedulers())
                .subscribe(new Consumer<FeedResult>() {
                    @Override
                    public void accept(FeedResult result) throws Exception {
                        view.hideLoading();
                        view.onSubmitResult(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable);
                    }
                }));
    }
}
