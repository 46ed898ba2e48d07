/*
 * Drives the company info edit screen. Loading runs the verify state request and then the company
 * info request in sequence, storing the audit state in UserSession along the way. Saving sends the
 * form fields and reports back as either a save or a submission, depending on isTemp. Single
 * images (logo, licence, album) are turned into multipart parts from their Uri and uploaded.
 * uploadAlbumPhotos uploads the local album photos one after another and returns a JSON list of
 * all image URLs. Every request runs on io, reports on the main thread and goes to addDisposable.
 * The callbacks use view directly, so it must stay attached until they arrive.
 */
package com.torvivan.android.jobenterprise.view.company.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.bean.company.ComAlbumBean;
import com.torvivan.android.jobenterprise.bean.company.CompanyInfoBean;
import com.torvivan.android.jobenterprise.bean.company.VerifyAddressBean;
import com.torvivan.android.jobenterprise.bean.company.VerifyStateBean;
import com.torvivan.android.jobenterprise.bean.setting.ChosenPhotoBean;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.model.data.UserSession;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.util.UriUtils;
import com.torvivan.android.jobenterprise.view.company.contract.CompanyInfoContract;
import com.torvivan.android.jobenterprise.view.user.presenter.FormFields;

import android.net.Uri;
import com.google.gson.Gson;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 企业信息：读取、保存草稿/提交审核、logo、营业执照和相册
 */
public class CompanyInfoPresenter extends BasePresenter<CompanyInfoContract.View2> {

    private final ApiService apiService;

    @Inject
    CompanyInfoPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * 先取审核状态（存入 UserSession，页面据此决定可否编辑），再取企业信息
     */
    public void loadCompanyInfo() {
        // The loading state opened here is closed only when company info arrives. On either error
        // only showError is called.
        view.showLoading();
        addDisposable(apiService.getVerifyState()
                .compose(RxSchedulers.<FeedResult<VerifyStateBean>>applySchedulers())
                .subscribe(new Consumer<FeedResult<VerifyStateBean>>() {
                    @Override
                    public void accept(FeedResult<VerifyStateBean> result) throws Exception {
                        // The audit state is stored only on a success that has a body. The view
                        // gets the result in every case, and company info is loaded even after a
                        // failed status.
                        if (result.isStatus() && result.getResult() != null) {
                            UserSession.setVerifyState(result.getResult().getAudit_state());
                        }
                        view.onVerifyStateLoaded(result);
                        // Starting the second request from this callback makes the two requests
                        // sequential. Company info is requested only after the verify state has
                        // arrived, and not at all if the verify request errors.
                        loadCompany();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable);
                    }
                }));
    }

    /**
     * Called only from loadCompanyInfo's success callback; it closes the loading state opened
     * there.
     */
    private void loadCompany() {
        addDisposable(apiService.getCompanyInfo()
                .compose(RxSchedulers.<FeedResult<CompanyInfoBean>>applySchedulers())
                .subscribe(new Consumer<FeedResult<CompanyInfoBean>>() {
                    @Override
                    public void accept(FeedResult<CompanyInfoBean> result) throws Exception {
                        view.hideLoading();
                        view.onCompanyInfoLoaded(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable);
                    }
                }));
    }

    /**
     * isTemp 为 true 时保存草稿，为 false 时提交审核，没有时只保存（提交的第一步）
     */
    public void saveCompanyInfo(final Map<String, Object> params) {
        view.showLoading();
        addDisposable(apiService.saveCompanyInfo(FormFields.of(params))
                .compose(RxSchedulers.<FeedResult>applySchedulers())
                .subscribe(new Consumer<FeedResult>() {
                    @Override
                    public void accept(FeedResult result) throws Exception {
                        view.hideLoading();
                        // Boolean.FALSE.equals matches only a Boolean false value, which is why
                        // params is final and read here after the response. Example: {isTemp:
                        // false} calls onSubmitted. {isTemp: true}, a missing key, or the string
                        // "false" all call onSaveResult with the same params.
                        if (Boolean.FALSE.equals(params.get("isTemp"))) {
                            view.onSubmitted(result);
                        } else {
                            view.onSaveResult(result, params);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable);
                    }
                }));
    }

    public void uploadLogo(List<Uri> uris) {
        // Only the first Uri is uploaded. A null or empty list does nothing, not even showLoading.
        if (uris == null || uris.isEmpty()) {
            return;
        }
        view.showLoading();
        // imagePart is built as an argument, so its path lookup runs on the calling thread before
        // subscribeOn moves the request to io.
        addDisposable(apiService.uploadLogo(imagePart(uris.get(0)))
                .compose(RxSchedulers.<FeedResult<String>>applySchedulers())
                .subscribe(new Consumer<FeedResult<String>>() {
                    @Override
                    public void accept(FeedResult<String> result) throws Exception {
                        view.hideLoading();
                        view.onLogoUploaded(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable);
                    }
                }));
    }

    /**
     * 营业执照
     */
    public void uploadPermit(List<Uri> uris) {
        // As with the logo, only uris.get(0) is sent, and empty input returns silently.
        if (uris == null || uris.isEmpty()) {
            return;
        }
        view.showLoading();
        addDisposable(apiService.uploadPermit(imagePart(uris.get(0)))
                .compose(RxSchedulers.<FeedResult<String>>applySchedulers())
                .subscribe(new Consumer<FeedResult<String>>() {
                    @Override
                    public void accept(FeedResult<String> result) throws Exception {
                        view.hideLoading();
                        view.onPermitUploaded(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable);
                    }
                }));
    }

    /**
     * 相册图片，成功后由页面 addAlbumPhoto
     */
    public void uploadAlbumImage(Uri uri) {
        view.showLoading();
        // There is no empty check here, so the uri must resolve to a file path for imagePart to
        // build the File.
        addDisposable(apiService.uploadImage(imagePart(uri))
                .compose(RxSchedulers.<FeedResult<String>>applySchedulers())
                .subscribe(new Consumer<FeedResult<String>>() {
                    @Override
                    public void accept(FeedResult<String> result) throws Exception {
                        view.hideLoading();
                        view.onImageUploaded(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable);
                    }
                }));
    }

    /**
     * @param params tempImgUrl（已上传图片的地址）、imgType（相册类型）
     */
    public void addAlbumPhoto(Map<String, Object> params) {
        view.showLoading();
        addDisposable(apiService.addAlbumPhoto(params)
                .compose(RxSchedulers.<FeedResult<ComAlbumBean>>applySchedulers())
                .subscribe(new Consumer<FeedResult<ComAlbumBean>>() {
                    @Override
                    public void accept(FeedResult<ComAlbumBean> result) throws Exception {
                        view.hideLoading();
                        // Unlike the upload calls, a failed status is turned into an Exception for
                        // showError, so onAlbumAdded only sees successful payloads.
                        if (result.isStatus()) {
                            view.onAlbumAdded(result.getResult());
                        } else {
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

    public void deleteAlbumPhoto(int photoId) {
        // No loading state is shown. Success is silent, and only a failed status or a request
        // error reaches the view.
        addDisposable(apiService.deleteAlbumPhoto(photoId)
                .compose(RxSchedulers.<FeedResult>applySchedulers())
                .subscribe(new Consumer<FeedResult>() {
                    @Override
                    public void accept(FeedResult result) throws Exception {
                        if (!result.isStatus()) {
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

    /**
     * 某一类相册的图片（服务端的）
     */
    public void loadAlbumPhotos(List<CompanyInfoBean.ComAlbumListBean> albums) {
        // Synchronous, with no request. albums must not be null, and each server entry becomes a
        // ChosenPhotoBean holding its img_url and id.
        List<ChosenPhotoBean> photos = new ArrayList<>();
        for (CompanyInfoBean.ComAlbumListBean album : albums) {
            photos.add(new ChosenPhotoBean(false, album.getImg_url(), false, album.getId()));
        }
        view.onPhotosLoaded(photos);
    }

    /**
     * 提交前上传本地选的相册图片，再把全部图片地址（comAlbums 的 JSON）交给页面
     */
    public void uploadAlbumPhotos(List<ChosenPhotoBean> photos) {
        final List<Map<String, Object>> albums = new ArrayList<>();
        List<ChosenPhotoBean> locals = new ArrayList<>();
        for (ChosenPhotoBean photo : photos) {
            // Entries with isChoosePic set are skipped. Non-local entries go straight into albums
            // with their imagePath as img_url, and local ones are queued for upload.
            if (photo.isChoosePic()) {
                continue;
            }
            if (photo.isFromLocal()) {
                locals.add(photo);
            } else {
                albums.add(album(photo.getImagePath()));
            }
        }
        view.showLoading();
        // concatMap uploads the local photos one at a time in list order, so their URLs come after
        // all server photos, in queue order. With no local photos the stream completes at once,
        // and onAlbumsReady gets only the server URLs.
        addDisposable(Observable.fromIterable(locals)
                .concatMap(new Function<ChosenPhotoBean, ObservableSource<FeedResult<String>>>() {
                    @Override
                    public ObservableSource<FeedResult<String>> apply(ChosenPhotoBean photo) throws Exception {
                        // The local file path is wrapped with Uri.fromFile so UriUtils reads it
                        // back as a path. This mapping runs on io, upstream of observeOn.
                        return apiService.uploadImage(imagePart(Uri.fromFile(new File(photo.getImagePath()))));
                    }
                })
                .compose(RxSchedulers.<FeedResult<String>>applySchedulers())
                .subscribe(new Consumer<FeedResult<String>>() {
                    @Override
                    public void accept(FeedResult<String> result) throws Exception {
                        if (result.isStatus()) {
                            // albums is only added to in this main-thread callback and is read in
                            // the completion action, which comes after every onNext.
                            albums.add(album(result.getResult()));
                        } else {
                            // Throwing from onNext ends the whole stream through the error
                            // consumer. Remaining uploads are cancelled, onAlbumsReady is not
                            // called, and the loading state stays open.
                            throw new Exception(result.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable);
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        view.hideLoading();
                        // Gson writes the list of single-key maps, for example
                        // [{"img_url":"u1"},{"img_url":"u2"}].
                        view.onAlbumsReady(new Gson().toJson(albums));
                    }
                }));
    }

    /**
     * 地址解析出经纬度
     */
    public void verifyAddress(Map<String, Object> params) {
        // geocodeAddress returns the bean itself, not a FeedResult, so there is no status to
        // check, and no loading state is shown.
        addDisposable(apiService.geocodeAddress(params)
                .compose(RxSchedulers.<VerifyAddressBean>applySchedulers())
                .subscribe(new Consumer<VerifyAddressBean>() {
                    @Override
                    public void accept(VerifyAddressBean result) throws Exception {
                        view.onLocationResult(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        view.showError(throwable);
                    }
                }));
    }

    /**
     * The shape of one comAlbums entry: a map with the single key img_url.
     */
    private Map<String, Object> album(String url) {
        Map<String, Object> album = new HashMap<>();
        album.put("img_url", url);
        return album;
    }

    private static MultipartBody.Part imagePart(Uri uri) {
        File file = new File(UriUtils.getPath(uri));
        return MultipartBody.Part.createFormData("file", file.getName(),
                RequestBody.create(MediaType.parse("image/*"), file));
    }
}
