/*
 * Fetches a fair's face-library settings and runs face searches. getFaceConfig hands the view the
 * access token and the group id. searchFace adds the camera frame to the caller's map as an
 * upright Base64 JPEG under "image" and then sends that map. A failure from either request reaches
 * the view through onInitFailed.
 */
package com.torvivan.android.jobenterprise.view.employ.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.bean.employ.SearchFaceBean;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.employ.contract.FaceContract;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Base64;
import java.io.ByteArrayOutputStream;
import java.util.Map;
import javax.inject.Inject;

/**
 * 刷脸：人脸库配置、人脸搜索
 */
public class FacePresenter extends BasePresenter<FaceContract.View2> {

    private final ApiService apiService;

    @Inject
    FacePresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void getFaceConfig(int fairId) {
        addDisposable(apiService.getFaceConfig(fairId)
                .compose(RxSchedulers.<FeedResult<Map<String, String>>>applySchedulers())
                .subscribe(result -> {
                    if (result.isStatus()) {
                        // Both callbacks run on success, token first and then group id; a key
                        // missing from the returned map arrives as null.
                        view.onAccessTokenReceived(result.getResult().get("accessToken"));
                        view.onGroupIdReceived(result.getResult().get("groupId"));
                    } else {
                        // A false status and a transport error both end in onInitFailed, the first
                        // with the server message and the second with the exception's message,
                        // which can be null.
                        view.onInitFailed(result.getMessage());
                    }
                }, throwable -> view.onInitFailed(throwable.getMessage())));
    }

    /** 预览帧（JPEG）按相机方向转正后以 BASE64 搜索 */
    public void searchFace(Map<String, Object> params, byte[] jpegData, int orientation) {
        // This writes into the caller's map, so the map is changed after the call and any earlier
        // "image" value is replaced.
        params.put("image", toBase64(jpegData, orientation));
        addDisposable(apiService.searchFace(params)
                .compose(RxSchedulers.<SearchFaceBean>applySchedulers())
                .subscribe(result -> view.onSearchResult(result), throwable -> view.onInitFailed(throwable.getMessage())));
    }

    /**
     * An orientation of 0 encodes the original bytes untouched. For a 640x480 frame with
     * orientation 90, the bytes are decoded, rotated to 480x640 and re-encoded as JPEG at quality
     * 80. If decoding fails, the unrotated data is encoded instead.
     */
    private static String toBase64(byte[] jpegData, int orientation) {
        if (orientation != 0) {
            Bitmap bitmap = BitmapFactory.decodeByteArray(jpegData, 0, jpegData.length);
            if (bitmap != null) {
                Matrix matrix = new Matrix();
                matrix.postRotate(orientation);
                Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                rotated.compress(Bitmap.CompressFormat.JPEG, 80, out);
                jpegData = out.toByteArray();
            }
        }
        // NO_WRAP keeps the Base64 text on a single line with no line breaks.
        return Base64.encodeToString(jpegData, Base64.NO_WRAP);
    }
}
