/*
 * Confirm action that opens the job edit screen with isMore set to 1. It sends the current jobInfo
 * and the seven strings that MapResponseHandler stored on the fragment. Each string goes out under
 * the key it was read from in the map reply, so the edit screen gets the same names the reply
 * used.
 */
package com.torvivan.android.jobenterprise.home.position;

import android.content.Intent;

import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog;
import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener;
import com.torvivan.android.jobenterprise.jobpost.ctrl.JobPostEditActivity_;

final class PublishMultiJobListener implements OnSweetClickListener
{
  final PositionOperationDialogListener owner;

  PublishMultiJobListener(PositionOperationDialogListener listener)
  {
    owner = listener;
  }
  
  @Override
  public final void onClick(SweetAlertDialog sweetAlertDialog)
  {
    Intent intent = new Intent(owner.parent.owner.getActivity(), JobPostEditActivity_.class);
    intent.putExtra("jobInfo", owner.parent.owner.jobInfo);
    owner.parent.owner.isMore = Integer.valueOf(1);
    intent.putExtra("isMore", owner.parent.owner.isMore);
    // Field names differ from keys: filterJobName holds ids, filterJobKey lons, filterStartDate
    // lats, and so on, mirroring MapResponseHandler.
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
