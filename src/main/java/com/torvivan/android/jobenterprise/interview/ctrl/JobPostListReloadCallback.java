/*
 * Resets the job list screen when an intent arrives. It clears the selected deliveries and the
 * adapter. It then reloads the jobs if the account is audited, or otherwise opens
 * CommonErrorActivity_ and finishes. Finally it shows the no-selection hint and hides the selected
 * layout.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.content.Intent;
import android.view.View;

import com.torvivan.android.job.util.IntentListener;
import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.jobenterprise.comauditing.ctrl.CommonErrorActivity_;

final class JobPostListReloadCallback implements IntentListener {

    JobPostListReloadCallback(ArrangeInterViewJobPostListActivity activity) {
        this.activity = activity;
    }

    final ArrangeInterViewJobPostListActivity activity;

    @Override
    public void onIntentReceived(final Intent intent) {
        // 清空数据
        activity.selectedDelivers.clear();
        activity.adapter.clear();

        // 检查用户登录和审核状态
        if (LoginCmd.isAudited()) {
            activity.loadJobList();
        } else {
            Intent actIntent = new Intent(activity, CommonErrorActivity_.class);
            activity.startActivity(actIntent);
            activity.finish();
        }

        // 显示未选择提示，隐藏已选择布局
        activity.noSelectView.setVisibility(View.VISIBLE);
        // These view changes run in both branches, including after finish has been called.
        activity.selectLayout.setVisibility(View.GONE);
    }
}
