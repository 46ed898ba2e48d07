/*
 * Callbacks for the signed-up fairs screen. The fair list, the verification statistics, the
 * attendance info and the sign-in counts each have their own method. showAttendInfo also takes a
 * toast flag, and plain messages are kept apart from errors.
 */
package com.torvivan.android.jobenterprise.view.home.contract.signed;

import com.torvivan.android.jobenterprise.bean.fair.FairAttendInfoBean;
import com.torvivan.android.jobenterprise.bean.fair.MyFairBean;
import com.torvivan.android.jobenterprise.bean.fair.VerifyStaticBean;
import com.torvivan.android.jobenterprise.http.FeedResult;

import java.util.List;

/**
 * 已报名的招聘会
 */
public interface SignedFairView {
    void showFairList(List<MyFairBean> list);
    void showVerifyStatic(FeedResult<VerifyStaticBean> result);
    void showAttendInfo(FairAttendInfoBean attendInfo, boolean toast);
    void updateSignCount(int allSign, int totalStu);
    void showMessage(String message);
    void showError(Throwable throwable);
}
