/*
 * Drives the talk application form. It loads an existing talk for editing, turns picked image Uris
 * into photo items, and deletes stored photos. Its main path uploads the local photos and then
 * submits the form with every photo address. A photo is a ChosenPhotoBean holding either a local
 * file path to upload or a server address with an id. Uploads run one after another, so the joined
 * imageUrls keep the order of the photo list. One failed upload aborts the submit and reaches
 * showError.
 */
package com.torvivan.android.jobenterprise.view.fair.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.bean.fair.TalkBean;
import com.torvivan.android.jobenterprise.bean.setting.ChosenPhotoBean;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.util.UriUtils;
import com.torvivan.android.jobenterprise.view.fair.contract.talk.ApplyTalkView;

import android.net.Uri;
import io.reactivex.Observable;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import javax.inject.Inject;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 申请宣讲会
 */
public class ApplyTalkPresenter extends BasePresenter<ApplyTalkView> {

    private final ApiService apiService;

    @Inject
    ApplyTalkPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    /** 宣讲会申请（修改时），已上传的照片作为可删除的照片项 */
    public void loadTalk(int talkId) {
        addDisposable(apiService.getTalk(talkId)
                .compose(RxSchedulers.<FeedResult<TalkBean>>applySchedulers())
                .subscribe(result -> {
                    // On success, the server's photo list is converted into photo items before the
                    // view sees the talk. On a false status the raw result is still passed to
                    // onTalkLoaded, and the view must check it.
                    if (result.isStatus()) {
                        result.getResult().setChosenPhotoBeanList(chosenPhotos(result.getResult().getPhotoList()));
                    }
                    view.onTalkLoaded(result);
                }, throwable -> view.showError(throwable)));
    }

    /**
     * Submits params as they are, with no photo upload; the raw result goes to the view unchecked.
     */
    public void submitTalk(Map<String, Object> params) {
        addDisposable(apiService.applyTalk(params)
                .compose(RxSchedulers.<FeedResult>applySchedulers())
                .subscribe(result -> view.onApplyResult(result), throwable -> view.showError(throwable)));
    }

    /** 选中的照片（本地），提交时上传 */
    public void uploadPhotos(List<Uri> uris) {
        List<ChosenPhotoBean> photos = new ArrayList<>();
        for (Uri uri : uris) {
            String path = UriUtils.getPath(uri);
            // A Uri whose path cannot be resolved is dropped silently. The view may therefore get
            // fewer items than were picked, or an empty list.
            if (path != null) {
                // Built from a path alone with no server id, unlike the items chosenPhotos makes
                // from server photos.
                photos.add(new ChosenPhotoBean(false, path, true));
            }
        }
        view.addPhotos(photos);
    }

    /** 先上传本地照片，再以全部照片地址（imageUrls）提交 */
    public void uploadPhotosAndSubmit(List<ChosenPhotoBean> photos, final Map<String, Object> params) {
        // concatMap subscribes to each upload only after the previous one completes. For photos
        // [local A, remote B, local C] the addresses come out as [urlA, B, urlC], in list order.
        // Remote items pass their stored path through unchanged.
        addDisposable(Observable.fromIterable(photos)
                .concatMap(photo -> photo.isFromLocal()
                        ? apiService.uploadImage(imagePart(new File(photo.getImagePath())))
                        .map(result -> {
                            // A false upload status becomes an error. The error ends the whole
                            // chain before applyTalk is ever called.
                            if (!result.isStatus()) {
                                throw new Exception(result.getMessage());
                            }
                            return result.getResult();
                        })
                        : Observable.just(photo.getImagePath()))
                .toList()
                .toObservable()
                .concatMap(urls -> {
                    // params is the caller's map and is modified in place. With no photos, toList
                    // still emits one empty list, so the form is submitted anyway.
                    params.put("imageUrls", join(urls));
                    return apiService.applyTalk(params);
                })
                .compose(RxSchedulers.<FeedResult>applySchedulers())
                .subscribe(result -> view.onApplyResult(result), throwable -> view.showError(throwable)));
    }

    /**
     * Deletes a stored photo by its server id. Success is silent: only a false status or a request
     * error reaches the view.
     */
    public void deletePhoto(int photoId) {
        addDisposable(apiService.deleteTalkPhoto(photoId)
                .compose(RxSchedulers.<FeedResult>applySchedulers())
                .subscribe(result -> {
                    if (!result.isStatus()) {
                        view.showError(new Exception(result.getMessage()));
                    }
                }, throwable -> view.showError(throwable)));
    }

    /**
     * Maps server photos to items that keep their id for deletePhoto. A null list yields an empty
     * list, never null.
     */
    private static List<ChosenPhotoBean> chosenPhotos(List<TalkBean.PhotoListBean> photos) {
        List<ChosenPhotoBean> list = new ArrayList<>();
        if (photos != null) {
            for (TalkBean.PhotoListBean photo : photos) {
                list.add(new ChosenPhotoBean(false, photo.getUrl(), false, photo.getId()));
            }
        }
        return list;
    }

    private static MultipartBody.Part imagePart(File file) {
        return MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
    }

    /**
     * Comma-joins without a trailing separator: [a, b, c] gives "a,b,c", and a single address
     * gives itself.
     */
    private static String join(List<String> urls) {
        StringBuilder sb = new StringBuilder();
        for (String url : urls) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(url);
        }
        return sb.toString();
    }
}
