/*
 * Loads one page of companies attending a fair. On a true status it passes both the page's entries
 * and the page total to the view; a false status or a thrown error goes to showError instead.
 */
package com.torvivan.android.jobenterprise.view.fair.presenter;

import com.torvivan.android.jobenterprise.base.presenter.BasePresenter;
import com.torvivan.android.jobenterprise.bean.fair.JoinEntBean;
import com.torvivan.android.jobenterprise.http.ApiService;
import com.torvivan.android.jobenterprise.http.FeedResult;
import com.torvivan.android.jobenterprise.http.PagerResult;
import com.torvivan.android.jobenterprise.util.RxSchedulers;
import com.torvivan.android.jobenterprise.view.fair.contract.JoinEntContract;

import java.util.Map;
import javax.inject.Inject;

/**
 * 参会企业
 */
public class JoinEntPresenter extends BasePresenter<JoinEntContract.IView> {

    private final ApiService apiService;

    @Inject
    JoinEntPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void fetchJoinEnts(Map<String, Object> params) {
        addDisposable(apiService.getJoinEnts(params)
                .compose(RxSchedulers.<FeedResult<PagerResult<JoinEntBean>>>applySchedulers())
                .subscribe(result -> {
                    if (result.isStatus()) {
                        view.showEnts(result.getResult().getData());
                        // The total is converted to text because setTotalCount takes a String, and
                        // it is the pager's total rather than the size of this page.
                        view.setTotalCount(String.valueOf(result.getResult().getTotal()));
                    } else {
                        view.showError(new Exception(result.getMessage()));
                    }
                }, throwable -> view.showError(throwable)));
    }
}
