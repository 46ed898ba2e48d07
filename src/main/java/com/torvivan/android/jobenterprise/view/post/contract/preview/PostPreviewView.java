/*
 * Callbacks for the job preview screen: the loaded job, the outcome of a state change, or an
 * error.
 */
package com.torvivan.android.jobenterprise.view.post.contract.preview;

import com.torvivan.android.jobenterprise.bean.post.JobInfo;
import com.torvivan.android.jobenterprise.http.FeedResult;

/**
 * 职位预览
 */
public interface PostPreviewView {
    void showJobInfo(FeedResult<JobInfo> result);

    /** 发布/停止/刷新职位的结果 */
    void showResult(FeedResult result);

    void showError(Throwable throwable);
}
