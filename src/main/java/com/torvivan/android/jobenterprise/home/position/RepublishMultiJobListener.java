package com.torvivan.android.jobenterprise.home.position;

import android.content.Intent;

import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog;
import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener;
import com.torvivan.android.jobenterprise.jobpost.ctrl.JobPostEditActivity_;

/**
 * Republish counterpart of PublishMultiJobListener. It sends the "publishAagin" marker, isMore = 1
 * and the same filter extras.
 */
final class RepublishMultiJobListener implements OnSweetClickListener
{
  final PositionOperationDialogListener owner;

  RepublishMultiJobListener(PositionOperationDialogListener listener)
  {
    owner = listener;
  }
  
  @Override
  public final void onClick(SweetAlertDialog sweetAlertDialog)
  {
    Intent localIntent = new Intent(owner.parent.owner.getActivity(), JobPostEditActivity_.class);
    localIntent.putExtra("publishAagin", "publishAagin");
    localIntent.putExtra("jobInfo", owner.parent.owner.jobInfo);
    owner.parent.owner.isMore = Integer.valueOf(1);
    localIntent.putExtra("isMore", owner.parent.owner.isMore);
    // Keys must stay paired with MapResponseHandler's reads. For example, "ids" always carries
    // filterJobName in both places.
    localIntent.putExtra("ids", owner.parent.owner.filterJobName);
    localIntent.putExtra("lons", owner.parent.owner.filterJobKey);
    localIntent.putExtra("lats", owner.parent.owner.filterStartDate);
    localIntent.putExtra("provinceIds", owner.parent.owner.filterWorkAreaId);
    localIntent.putExtra("workAreas", owner.parent.owner.filterEndDate);
    localIntent.putExtra("workAreaIds", owner.parent.owner.filterWorkPlace);
    localIntent.putExtra("workPlaces", owner.parent.owner.filterJobState);
    owner.parent.owner.startActivity(localIntent);
    sweetAlertDialog.dismissWithAnimation();
  }
}
