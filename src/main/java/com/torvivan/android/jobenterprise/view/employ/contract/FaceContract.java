/*
 * Callbacks for face-scan setup and search. FacePresenter delivers the fair's access token and
 * group id through separate calls, then one callback per search result.
 */
package com.torvivan.android.jobenterprise.view.employ.contract;

import com.torvivan.android.jobenterprise.bean.employ.SearchFaceBean;

/**
 * 刷脸：人脸库配置与人脸搜索
 */
public interface FaceContract {

    interface View2 {
        void onInitFailed(String message);
        void onSearchResult(SearchFaceBean searchFaceBean);
        void onAccessTokenReceived(String accessToken);
        void onGroupIdReceived(String groupId);
    }
}
