/*
 * Callbacks for the add/edit job screen, covering choose data, the job being edited, address
 * verification, remaining quota, preview, submit result, and loading, message and error display.
 */
package com.torvivan.android.jobenterprise.view.post.contract.addpost;

import com.torvivan.android.jobenterprise.bean.company.VerifyAddressBean;
import com.torvivan.android.jobenterprise.bean.post.AllBaseChoose;
import com.torvivan.android.jobenterprise.bean.post.JobInfo;
import com.torvivan.android.jobenterprise.http.FeedResult;

/**
 * 新增/编辑职位：AddPostPresenter 回调的视图
 */
public interface AddPostView {
    void showChooseData(AllBaseChoose choose);

    void showSubmitResult(FeedResult result);

    void showJobInfo(FeedResult<JobInfo> result);

    void showVerifyResult(VerifyAddressBean result);

    void showPostQuota(FeedResult<Integer> result);

    void showPreview(JobInfo jobInfo);

    void showLoading();

    void hideLoading();

    void showMessage(String message);

    void showError(Throwable throwable);
}
