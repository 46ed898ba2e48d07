/*
 * Callbacks for a recruiting-expectation screen that loads and saves preferences. Results arrive
 * as raw FeedResult objects, and the option groups come in through one varargs call.
 */
package com.torvivan.android.jobenterprise.view.home.contract;

import com.torvivan.android.jobenterprise.bean.home.Expectations;
import com.torvivan.android.jobenterprise.http.FeedResult;

/**
 * 招聘意向
 */
public interface ExpectationContract {
    interface View {
        void onSaveSuccess(FeedResult result);
        void onLoadSuccess(FeedResult<Expectations> result);
        /** 专业、学历、学校、地区、简历更新时间五组选项 */
        void setOptionData(Object... options);
        void showLoading();
        void hideLoading();
        void showError(Throwable throwable);
    }
}
