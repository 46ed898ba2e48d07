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
    Intent localIntent = new Intent(owner.parent.fragment.getActivity(), JobPostEditActivity_.class);
    localIntent.putExtra("publishAagin", "publishAagin");
    localIntent.putExtra("jobInfo", owner.parent.fragment.jobInfo);
    owner.parent.fragment.isMore = Integer.valueOf(1);
    localIntent.putExtra("isMore", owner.parent.fragment.isMore);
    // Keys must stay paired with MapResponseHandler's reads. For example, "ids" always carries
    // filterJobName in both places.
    localIntent.putExtra("ids", owner.parent.fragment.filterJobName);
    localIntent.putExtra("lons", owner.parent.fragment.filterJobKey);
    localIntent.putExtra("lats", owner.parent.fragment.filterStartDate);
    localIntent.putExtra("provinceIds", owner.parent.fragment.filterWorkAreaId);
    localIntent.putExtra("workAreas", owner.parent.fragment.filterEndDate);
    localIntent.putExtra("workAreaIds", owner.parent.fragment.filterWorkPlace);
    localIntent.putExtra("workPlaces", owner.parent.fragment.filterJobState);
    owner.parent.fragment.startActivity(localIntent);
    sweetAlertDialog.dismissWithAnimation();
  }
}
