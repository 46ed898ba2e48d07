/*
 * Looks up the student matched by a face scan. loadStudentInfo sends the scan result string to
 * ApiService.getStudentInfo. On a true status the student bean goes to the view, and on a false
 * status the server message is wrapped in an Exception. Transport errors reach showError
 * unchanged.
 */
package com.torvivan.android.jobenterprise.view.employ.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.bean.employ.StudentInfoBean;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.employ.contract.DeliverDetailContract;

import javax.inject.Inject;

/**
 * 刷脸投递：学生信息
 */
public class DeliverDetailPresenter extends BasePresenter<DeliverDetailContract.View> {

    private final ApiService apiService;

    @Inject
    DeliverDetailPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * faceResult is passed through exactly as given, with no check for null or empty input.
     */
    public void loadStudentInfo(String faceResult) {
        addDisposable(apiService.getStudentInfo(faceResult)
                .compose(RxSchedulers.<FeedResult<StudentInfoBean>>applySchedulers())
                .subscribe(result -> {
                    if (result.isStatus()) {
                        view.showStudentInfo(result.getResult());
                    } else {
                        view.showError(new Exception(result.getMessage()));
                    }
                }, throwable -> view.showError(throwable)));
    }
}
