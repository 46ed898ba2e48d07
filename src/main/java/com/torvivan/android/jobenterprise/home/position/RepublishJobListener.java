/*
 * Confirm action like PublishJobListener's, but it also puts a publishAagin extra on the intent.
 * It sends the current jobInfo and isMore 0, then closes the dialog.
 */
package com.torvivan.android.jobenterprise.home.position;

import android.content.Intent;

import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog;
import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener;
import com.torvivan.android.jobenterprise.jobpost.ctrl.JobPostEditActivity_;

final class RepublishJobListener implements OnSweetClickListener
{
  final PositionOperationDialogListener owner;

  RepublishJobListener(PositionOperationDialogListener listener)
  {
    owner = listener;
  }
  
  @Override
  public final void onClick(SweetAlertDialog sweetAlertDialog)
  {
    Intent intent = new Intent(owner.parent.owner.getActivity(), JobPostEditActivity_.class);
    // Key and value are the same string.
    intent.putExtra("publishAagin", "publishAagin");
    intent.putExtra("jobInfo", owner.parent.owner.jobInfo);
    // isMore is reset to 0 on the fragment as well, replacing any 1 left by a multi listener.
    owner.parent.owner.isMore = Integer.valueOf(0);
    intent.putExtra("isMore", owner.parent.owner.isMore);
    owner.parent.owner.startActivity(intent);
    sweetAlertDialog.dismissWithAnimation();
  }
}
