/*
 * View callbacks for saving a promotion route: the saved Promotion or its failure arrive through
 * onSaveResult and showError, and the job types picked in the menu reach showJobTypes.
 */
package com.torvivan.android.jobenterprise.view.post.contract;

import com.torvivan.android.jobenterprise.bean.post.Promotion;
import com.torvivan.android.jobenterprise.database.base.BaseChoose;
import com.torvivan.android.jobenterprise.http.FeedResult;
import java.util.List;
import com.torvivan.android.jobenterprise.wiget.dropDownMenu.callback.OnListChooseListener;

/**
 * 新增晋升路线
 */
public interface AddWayContract {
    /** 职位菜单的多选结果经 OnListChooseListener 到达 showJobTypes */
    interface WayView extends OnListChooseListener {
        void showJobTypes(List<BaseChoose> list);

        void onSaveResult(FeedResult<Promotion> result);

        void showError(Throwable throwable);

        /**
         * The view can be registered directly as the menu's listener with no separate listener
         * object.
         */
        @Override
        default void onChooseItems(List<BaseChoose> chooses) {
            showJobTypes(chooses);
        }
    }
}
