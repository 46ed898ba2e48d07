/*
 * View callbacks for a follower list: either the loaded followers or the error that stopped
 * loading.
 */
package com.torvivan.android.jobenterprise.view.home.contract;

import com.torvivan.android.jobenterprise.bean.favorite.FansBean;

import java.util.List;

/**
 * 我的粉丝
 */
public interface FansContract {
    interface FansView {
        void showFans(List<FansBean> list);
        void showError(Throwable throwable);
    }
}
