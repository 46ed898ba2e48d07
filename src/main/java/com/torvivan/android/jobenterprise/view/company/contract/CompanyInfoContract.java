/*
 * Declares the callbacks of the company info edit screen (View2) and of the preview screen. They
 * cover the load, save and submit steps, image uploads, album photos and address geocoding that
 * the presenter drives.
 */
package com.torvivan.android.jobenterprise.view.company.contract;

import com.torvivan.android.jobenterprise.bean.company.ComAlbumBean;
import com.torvivan.android.jobenterprise.bean.company.CompanyInfoBean;
import com.torvivan.android.jobenterprise.bean.company.VerifyAddressBean;
import com.torvivan.android.jobenterprise.bean.company.VerifyStateBean;
import com.torvivan.android.jobenterprise.bean.setting.ChosenPhotoBean;
import com.torvivan.android.jobenterprise.http.FeedResult;

import java.util.List;
import java.util.Map;

/**
 * 企业信息：编辑页（View2）与预览页（PreviewComInfoView）
 */
public interface CompanyInfoContract {
    /**
     * showLoading and hideLoading bracket most requests. showError gets request failures and, for
     * some calls, failed statuses wrapped in an Exception.
     */
    interface View2 {
        /** 保存（草稿或提交前的保存）；params 为本次提交的参数 */
        void onSaveResult(FeedResult result, Map<String, Object> params);
        /** 提交审核（isTemp 为 false 的保存） */
        void onSubmitted(FeedResult result);
        void onCompanyInfoLoaded(FeedResult<CompanyInfoBean> result);
        void onVerifyStateLoaded(FeedResult<VerifyStateBean> result);
        void onLogoUploaded(FeedResult<String> result);
        void onPermitUploaded(FeedResult<String> result);
        /** 相册图片已上传，结果为图片地址 */
        void onImageUploaded(FeedResult<String> result);
        /**
         * Gets only the payload, after the presenter has checked the status.
         */
        void onAlbumAdded(ComAlbumBean result);
        /**
         * Gets the photos built from the server's album entries, with no request made.
         */
        void onPhotosLoaded(List<ChosenPhotoBean> photos);
        /** 本地相册图片都已上传，参数为 comAlbums 的 JSON */
        void onAlbumsReady(String comAlbumsJson);
        void onLocationResult(VerifyAddressBean result);
        void showLoading();
        void hideLoading();
        void showError(Throwable throwable);
    }

    /**
     * Read-only screen that only gets the company data, photos, loading state and errors.
     */
    interface PreviewComInfoView {
        void showCompanyInfo(FeedResult<CompanyInfoBean> result);
        void showChosenPhotos(List<ChosenPhotoBean> photos);
        void showLoading();
        void hideLoading();
        void showError(Throwable throwable);
    }
}
