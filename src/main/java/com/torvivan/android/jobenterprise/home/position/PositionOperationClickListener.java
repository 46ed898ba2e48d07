/*
 * Handles a row's action button. It clears the fragment's per-job state, then requests that job's
 * details by id through jobInfoHandler. Right after, it opens an OperationDialog titled by the
 * job's state, whose choices go to PositionOperationDialogListener.
 */
package com.torvivan.android.jobenterprise.home.position;

import android.util.Log;
import android.view.View;

import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.job.bo.JobHurlInfo;
import com.torvivan.android.job.view.dialog.OperationDialog;

import java.util.HashMap;
import java.util.Map;

final class PositionOperationClickListener implements View.OnClickListener {
    final PositionFragment owner;

    /**
     * Desc:职位对象
     */
    private final JobHurlInfo job;

    PositionOperationClickListener(PositionFragment fragment, JobHurlInfo info) {
        this.owner = fragment;
        this.job = info;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // These are reset first, so the dialog's cityCount check cannot see values from a
        // previously tapped job before the new response arrives.
        this.owner.jobInfo = null;
        this.owner.hurlInfo = null;
        this.owner.isMore = null;
        this.owner.cityCount = null;

        this.owner.filterJobName = "";
        this.owner.filterJobKey = "";
        this.owner.filterStartDate = "";
        this.owner.filterEndDate = "";
        this.owner.filterWorkAreaId = "";
        this.owner.filterWorkPlace = "";
        this.owner.filterJobState = "";

        try {
            String url = Config.getUrl("getJobInfo_url");
            // 将数据发送给handler处理
            Map<String, Object> s = new HashMap<String, Object>();
            s.put("jobId", this.job.getId());
            // The prompt argument is null, so this request carries no prompt text.
            HttpRequests.post(url, s, this.owner.jobInfoHandler, null);
        } catch (Exception e) {
            Log.e("PositionFragment", e.getMessage(), e);
        }

        // The dialog opens without waiting for the response. If edit or republish is chosen before
        // the response arrives, cityCount is still null and the user gets the network-error toast.
        final OperationDialog dialog = new OperationDialog(this.owner.activityContext);
        dialog.setOperationListener(new PositionOperationDialogListener(this, dialog, this.job));
        dialog.show();
        // 根据职位状态选择显示
        if (this.job.getJobState() != null && (this.job.getJobState() == 2 || this.job.getJobState() == 0)) {
            dialog.titleView.setText("发布职位");
        } else if (this.job.getJobState() != null && this.job.getJobState() == 1) {
            dialog.titleView.setText("暂停发布");
        } else if (this.job.getJobState() != null && this.job.getJobState() == 3) {
            dialog.titleView.setText("重新发布");
        }
    }
}
