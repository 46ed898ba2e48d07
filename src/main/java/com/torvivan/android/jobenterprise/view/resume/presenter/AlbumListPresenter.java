/*
 * Loads one page of a student's album photos and hands the items to the view. requestAlbums passes
 * the caller's map to ApiService.getStudentAlbums unchanged. It composes the shared RxSchedulers
 * transformer and registers the subscription through addDisposable from BasePresenter. A response
 * with a success status shows its data; any other status, or a thrown error, goes to showError.
 */
package com.torvivan.android.jobenterprise.view.resume.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.bean.resume.StuAlbumBean;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.http.PagerResult;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.resume.contract.AlbumListContract;

import java.util.Map;
import javax.inject.Inject;

/**
 * 学生相册
 */
public class AlbumListPresenter extends BasePresenter<AlbumListContract.AlbumListView> {

    private final ApiService apiService;

    @Inject
    AlbumListPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    /** id 学生 id，currentpage、pageSize */
    public void requestAlbums(Map<String, Object> params) {
        addDisposable(apiService.getStudentAlbums(params)
                .compose(RxSchedulers.<FeedResult<PagerResult<StuAlbumBean>>>applySchedulers())
                .subscribe(result -> {
                    // A response can arrive with a failed status instead of an error; its message
                    // is wrapped in an Exception so both cases reach the view through showError.
                    if (result.isStatus()) {
                        view.showAlbums(result.getResult().getData());
                    } else {
                        view.showError(new Exception(result.getMessage()));
                    }
                }, throwable -> view.showError(throwable)));
    }
}
