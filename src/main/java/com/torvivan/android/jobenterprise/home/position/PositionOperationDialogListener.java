/*
 * Acts on the choice made in a row's OperationDialog, using the row's job and the per-job fields
 * on the fragment (jobInfo, cityCount, isMore). Position 1 opens the edit form, 2 the view screen,
 * and 3 stops, publishes or republishes according to the job's state. Edit and republish need
 * cityCount to be loaded. When it is above one, a confirmation dialog first asks whether to apply
 * the change to all linked cities.
 */
package com.torvivan.android.jobenterprise.home.position;

import android.content.Intent;
import android.util.Log;

import com.torvivan.android.common.dt.DTEnum;
import com.torvivan.android.common.http.HttpRequests;
import com.torvivan.android.common.util.Config;
import com.torvivan.android.common.util.JsonHelper;
import com.torvivan.android.common.util.MessageHelper;
import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog;
import com.torvivan.android.job.bo.JobHurlInfo;
import com.torvivan.android.job.view.dialog.OperationDialog;
import com.torvivan.android.job.view.dialog.OperationSelectListener;
import com.torvivan.android.jobenterprise.jobpost.ctrl.JobPostEditActivity_;
import com.torvivan.android.jobenterprise.jobpost.ctrl.JobPostViewActivity_;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class PositionOperationDialogListener implements OperationSelectListener {
    /**
     * The dialog is kept so it can be dismissed, parent gives access to the fragment through
     * parent.owner, and job is the row's own item.
     */
    private final OperationDialog dialog;
    final PositionOperationClickListener parent;
    private final JobHurlInfo job;

    PositionOperationDialogListener(PositionOperationClickListener clickListener, OperationDialog dialog, JobHurlInfo job) {
        this.parent = clickListener;
        this.dialog = dialog;
        this.job = job;
    }

    @Override // com.torvivan.android.job.view.dialog.OperationSelectListener
    public final void onItemSelected(int position) {
        // Every position except the default dismisses the dialog. Case 1 dismisses and returns;
        // the other cases reach the dismiss at the end.
        switch (position) {
            case 1:
			/*编辑职位*/
                if (this.parent.owner.cityCount != null && this.parent.owner.cityCount != -1) {
                    if (this.parent.owner.cityCount > 1) {
                        // Cancel (否) goes to PublishJobListener and confirm (是) to
                        // PublishMultiJobListener. The operation dialog is dismissed right after
                        // this confirmation opens.
                        new SweetAlertDialog(this.parent.owner.getActivity(), SweetAlertDialog.WARNING_TYPE).setContentText("该职位关联多个城市 ,是否同步修改?").setCancelText("否").setConfirmText("是").showCancelButton(true).setCancelClickListener(new PublishJobListener(this)).setConfirmClickListener(new PublishMultiJobListener(this)).show();
                    } else {
                        Intent intent = new Intent(this.parent.owner.getActivity(), JobPostEditActivity_.class);
                        // The edit form receives the fetched jobInfo, not the row's JobHurlInfo.
                        // isMore is also stored on the fragment before it is passed on.
                        intent.putExtra("jobInfo", this.parent.owner.jobInfo);
                        this.parent.owner.isMore = 0;
                        intent.putExtra("isMore", this.parent.owner.isMore);
                        this.parent.owner.startActivity(intent);
                    }
                } else {
                    MessageHelper.showSingleToast(this.parent.owner.getActivity(), "网络错误，请检查网络");
                }

                dialog.dismiss();
                return;
            case 2:
			/*查看职位*/
                Intent intent = new Intent(this.parent.owner.getActivity(), JobPostViewActivity_.class);
                // Viewing uses the row's own JobHurlInfo and id, so it does not depend on the
                // details request having returned.
                intent.putExtra("jobInfo", this.job);
                intent.putExtra("jobId", this.job.getId());
                this.parent.owner.getActivity().startActivity(intent);
                break;
            case 3:
                // The single id is wrapped in a one-element list and serialized by JsonHelper
                // under the ids key.
                List list = new ArrayList();
                list.add(this.job.getId());
                Log.e("PositionFragment", this.job.getJobState() + "");
                // Posted jobs get stopPublish, and stopped or unposted jobs get publish. Both
                // requests go to operateHandler with 请稍候... as the prompt.
                if (this.job.getJobState() != null && this.job.getJobState() == DTEnum.JobState.posted.getId()) {
				/*暂停发布*/
                    try {
                        Map<String, Object> s = new HashMap<String, Object>();
                        s.put("ids", JsonHelper.toJson(list));
                        s.put("operate", "stopPublish");
                        HttpRequests.post(Config.getUrl("operatePost_url"), s, this.parent.owner.operateHandler, "请稍候...");
                    } catch (Exception e2) {
                        Log.e("PositionFragment", e2.getMessage(), e2);
                    }
                    break;
                } else if (this.job.getJobState() != null && (this.job.getJobState() == DTEnum.JobState.stopPosted.getId() || this.job.getJobState() == DTEnum.JobState.unposted.getId())) {
				/*发布*/
                    try {
                        Map<String, Object> s = new HashMap<String, Object>();
                        s.put("ids", JsonHelper.toJson(list));
                        s.put("operate", "publish");
                        HttpRequests.post(Config.getUrl("operatePost_url"), s, this.parent.owner.operateHandler, "请稍候...");
                    } catch (Exception e3) {
                        Log.e("PositionFragment", e3.getMessage(), e3);
                    }
                    break;
                } else if (this.job.getJobState() != null && this.job.getJobState() == DTEnum.JobState.outDated.getId()) {
				/*重新发布*/
                    if (this.parent.owner.cityCount != null && this.parent.owner.cityCount != -1) {
                        if (this.parent.owner.cityCount > 1) {
                            new SweetAlertDialog(this.parent.owner.getActivity(), SweetAlertDialog.WARNING_TYPE).setContentText("该职位关联多个城市 ,是否同步修改?").setCancelText("否").setConfirmText("是").showCancelButton(true).setCancelClickListener(new RepublishJobListener(this)).setConfirmClickListener(new RepublishMultiJobListener(this)).show();
                        } else {
                            Intent republishIntent = new Intent(this.parent.owner.getActivity(), JobPostEditActivity_.class);
                            republishIntent.putExtra("publishAagin", "publishAagin");
                            republishIntent.putExtra("jobInfo", this.parent.owner.jobInfo);
                            this.parent.owner.isMore = 0;
                            republishIntent.putExtra("isMore", this.parent.owner.isMore);
                            this.parent.owner.startActivity(republishIntent);
                        }
                    } else {
                        MessageHelper.showSingleToast(this.parent.owner.getActivity(), "网络错误，请检查网络");
                    }
                    dialog.dismiss();
                    break;
                } else {
                    break;
                }
            // Any other position returns before the dismiss, so the dialog stays open.
            default:
                return;
        }

        dialog.dismiss();
    }
}
