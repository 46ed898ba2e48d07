/*
 * Serves two screens with one presenter. start builds the filter options for the job-management
 * activity, while loadPostList, queryRemainingPublishCount and updateJobState call the server for
 * the job list fragment. Because the view type is Object, each callback casts view to the contract
 * of the screen that made the call. A screen must therefore call only the methods meant for its
 * own contract, or a ClassCastException follows. List pages and job state results share the
 * onPostResult callback.
 */
package com.torvivan.android.jobenterprise.view.post.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.bean.post.PublishedPostBean;
import com.torvivan.android.jobenterprise.database.base.BaseChoose;
import com.torvivan.android.jobenterprise.database.base.Choose;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.http.PagerResult;
import com.torvivan.android.jobenterprise.model.enums.DTEnum;
import com.torvivan.android.jobenterprise.model.enums.DTEnumItem;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.post.base.PostCenterContract;
import com.torvivan.android.jobenterprise.view.post.contract.PostContract;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import javax.inject.Inject;

/**
 * 职位管理：PostCenterActivity（筛选项）与 PostCenterFragment（职位列表与操作）共用
 */
public class PostCenterPresenter extends BasePresenter<Object> {

    private final ApiService apiService;

    @Inject
    PostCenterPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    /** 筛选项：职位性质与发布状态 */
    public void start() {
        // fromCallable puts the list building inside the stream so it follows the schedulers from
        // applySchedulers. The array holds job nature at index 0 and publish state at index 1,
        // which the view reads by index.
        addDisposable(Observable.fromCallable(() -> new Object[]{choices(DTEnum.JobNature.values()), choices(DTEnum.JobState.values())})
                .compose(RxSchedulers.<Object[]>applySchedulers())
                .subscribe(args -> ((PostContract.PostView) view).showFilterOptions(args),
                        throwable -> ((PostContract.PostView) view).showError(throwable)));
    }

    /**
     * Wraps each enum item in a Choose in array order; an empty array gives an empty list.
     */
    private static List<BaseChoose> choices(DTEnumItem[] items) {
        List<BaseChoose> list = new ArrayList<>();
        for (DTEnumItem item : items) {
            list.add(new Choose(item));
        }
        return list;
    }

    public void loadPostList(Map<String, Object> params) {
        addDisposable(apiService.getPublishedPosts(params)
                .compose(RxSchedulers.<FeedResult<PagerResult<PublishedPostBean>>>applySchedulers())
                .subscribe(result -> postView().onPostResult(result), throwable -> postView().showError(throwable)));
    }

    /** 剩余可发布的职位数 */
    public void queryRemainingPublishCount() {
        addDisposable(apiService.getPostQuota()
                .compose(RxSchedulers.<FeedResult<Integer>>applySchedulers())
                .subscribe(result -> postView().showRemainingPublishCount(result), throwable -> postView().showError(throwable)));
    }

    /**
     * @param type 1 发布，2 停止，3 刷新，4 删除
     */
    @SuppressWarnings("unchecked")
    public void updateJobState(String jobId, int type) {
        // The unchecked warning comes from passing a raw FeedResult to onPostResult, which is
        // typed for a paged list. The view must therefore handle results whose data is not a page.
        addDisposable(apiService.updateJobState(jobId, type)
                .compose(RxSchedulers.<FeedResult>applySchedulers())
                .subscribe(result -> postView().onPostResult(result), throwable -> postView().showError(throwable)));
    }

    private PostCenterContract.PostCenterView postView() {
        return (PostCenterContract.PostCenterView) view;
    }
}
