/*
 * Callbacks for the talk application screen. They deliver the apply outcome, photo items built
 * from picked images, a loaded talk for editing, and any error.
 */
package com.torvivan.android.jobenterprise.view.fair.contract.talk;

import com.torvivan.android.jobenterprise.bean.fair.TalkBean;
import com.torvivan.android.jobenterprise.bean.setting.ChosenPhotoBean;
import com.torvivan.android.jobenterprise.http.FeedResult;

import java.util.List;

/**
 * 申请宣讲会
 */
public interface ApplyTalkView {
    void onApplyResult(FeedResult result);
    void addPhotos(List<ChosenPhotoBean> photoBeanList);
    void onTalkLoaded(FeedResult<TalkBean> result);
    void showError(Throwable throwable);
}
