/*
 * Backs the matching screen. It loads matched resumes and the company's published posts, and sends
 * invitations. Resumes and invite results go to the view as full FeedResults for it to check. The
 * post list is unwrapped to its page data, with a false status turned into an Exception carrying
 * the server message.
 */
package com.torvivan.android.jobenterprise.view.fair.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.bean.fair.MatchResumeBean;
import com.torvivan.android.jobenterprise.bean.post.PublishedPostBean;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.http.PagerResult;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.fair.contract.match.MatchView;

import java.util.Map;
import javax.inject.Inject;

/**
 * 智能匹配
 */
public class IntelligentMatchPresenter extends BasePresenter<MatchView> {

    private final ApiService apiService;

    @Inject
    IntelligentMatchPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void requestMatchResumes(Map<String, Object> params) {
        // No status check: showMatchResumes receives the whole result, including paging data, and
        // must read the flag itself.
        addDisposable(apiService.getMatchResumes(params)
                .compose(RxSchedulers.<FeedResult<PagerResult<MatchResumeBean>>>applySchedulers())
                .subscribe(result -> view.showMatchResumes(result), throwable -> view.showError(throwable)));
    }

    public void requestPostList(Map<String, Object> params) {
        addDisposable(apiService.getPublishedPosts(params)
                .compose(RxSchedulers.<FeedResult<PagerResult<PublishedPostBean>>>applySchedulers())
                .subscribe(result -> {
                    if (result.isStatus()) {
                        // Only the data list of the returned page reaches the view; paging totals
                        // are dropped.
                        view.showPostList(result.getResult().getData());
                    } else {
                        view.showError(new Exception(result.getMessage()));
                    }
                }, throwable -> view.showError(throwable)));
    }

    /**
     * position is captured by the callback, so each result is tied to the list row that started it
     * even when several invites are in flight.
     */
    public void inviteStudent(Map<String, Object> params, final int position) {
        addDisposable(apiService.sendSiteInvite(params)
                .compose(RxSchedulers.<FeedResult<Integer>>applySchedulers())
                .subscribe(result -> view.onInviteResult(result, position), throwable -> view.showError(throwable)));
    }
}
