/*
 * Confirm action that opens the job edit screen with the publishAagin extra and isMore 1. It sends
 * the current jobInfo and the seven strings MapResponseHandler stored, each under the key it came
 * from, then closes the dialog.
 */
package com.torvivan.android.jobenterprise.home.position;

import android.content.Intent;

import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog;
import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener;
import com.torvivan.android.jobenterprise.jobpost.ctrl.JobPostEditActivity_;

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
    Intent intent = new Intent(owner.parent.owner.getActivity(), JobPostEditActivity_.class);
    intent.putExtra("publishAagin", "publishAagin");
    intent.putExtra("jobInfo", owner.parent.owner.jobInfo);
    // Stored on the fragment too, so the field stays 1 until another listener resets it.
    owner.parent.owner.isMore = Integer.valueOf(1);
    intent.putExtra("isMore", owner.parent.owner.isMore);
    // Field names differ from keys, e.g. filterJobName goes out as ids, mirroring how
    // MapResponseHandler read them.
    intent.putExtra("ids", owner.parent.owner.filterJobName);
    intent.putExtra("lons", owner.parent.owner.filterJobKey);
    intent.putExtra("lats", owner.parent.owner.filterStartDate);
    intent.putExtra("provinceIds", owner.parent.owner.filterWorkAreaId);
    intent.putExtra("workAreas", owner.parent.owner.filterEndDate);
    intent.putExtra("workAreaIds", owner.parent.owner.filterWorkPlace);
    intent.putExtra("workPlaces", owner.parent.owner.filterJobState);
    owner.parent.owner.startActivity(intent);
    // Runs only after startActivity returns, so an exception above leaves the dialog open.
    sweetAlertDialog.dismissWithAnimation();
  }
}
