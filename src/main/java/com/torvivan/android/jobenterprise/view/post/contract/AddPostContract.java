/*
 * Adapts presenter-facing AddPostView callbacks to the screen's own method names: each default
 * method forwards one presenter callback to the matching abstract method. An implementing screen
 * therefore writes showChooser, onSaveResult, openPreview, onJobLoaded, onAddressVerified and
 * onRemainingCount, plus the loading, message and error methods inherited unchanged.
 */
package com.torvivan.android.jobenterprise.view.post.contract;

import com.torvivan.android.jobenterprise.bean.company.VerifyAddressBean;
import com.torvivan.android.jobenterprise.bean.post.AllBaseChoose;
import com.torvivan.android.jobenterprise.bean.post.JobInfo;
import com.torvivan.android.jobenterprise.http.FeedResult;

/**
 * 新增/编辑职位（AddPositionActivity）
 */
public interface AddPostContract {
    /** AddPostPresenter 以 AddPostView 的名字回调，这里转到页面的方法 */
    interface AddPostView extends com.torvivan.android.jobenterprise.view.post.contract.addpost.AddPostView {
        void showChooser(AllBaseChoose choose);

        void onSaveResult(FeedResult result);

        void openPreview(JobInfo jobInfo);

        void onJobLoaded(FeedResult<JobInfo> jobResult);

        void onAddressVerified(VerifyAddressBean value);

        void onRemainingCount(FeedResult<Integer> result);

        /**
         * Overriding one of these defaults in a screen would bypass the forwarding, so the renamed
         * method would no longer be called.
         */
        @Override
        default void showChooseData(AllBaseChoose choose) {
            showChooser(choose);
        }

        @Override
        default void showSubmitResult(FeedResult result) {
            onSaveResult(result);
        }

        @Override
        default void showJobInfo(FeedResult<JobInfo> result) {
            onJobLoaded(result);
        }

        @Override
        default void showVerifyResult(VerifyAddressBean result) {
            onAddressVerified(result);
        }

        @Override
        default void showPostQuota(FeedResult<Integer> result) {
            onRemainingCount(result);
        }

        @Override
        default void showPreview(JobInfo jobInfo) {
            openPreview(jobInfo);
        }
    }
}
