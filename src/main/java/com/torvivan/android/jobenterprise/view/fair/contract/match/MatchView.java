/*
 * Callbacks for the matching screen. They deliver a page of matched resumes with its status, the
 * plain post list, and an invite result tied to a list position. Errors go to showError.
 */
package com.torvivan.android.jobenterprise.view.fair.contract.match;

import com.torvivan.android.jobenterprise.bean.fair.MatchResumeBean;
import com.torvivan.android.jobenterprise.bean.post.PublishedPostBean;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.http.PagerResult;

import java.util.List;

/**
 * 智能匹配
 */
public interface MatchView {
    void showMatchResumes(FeedResult<PagerResult<MatchResumeBean>> result);
    void showPostList(List<PublishedPostBean> list);
    void onInviteResult(FeedResult result, int position);
    void showError(Throwable throwable);
}
