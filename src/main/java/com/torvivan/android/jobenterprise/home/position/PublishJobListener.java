/*
 * Confirm action of a dialog that opens the job edit screen with the fragment's current jobInfo.
 * It sets isMore to 0 on the fragment, sends that value too, and then closes the dialog with its
 * animation.
 */
package com.torvivan.android.jobenterprise.home.position;

import android.content.Intent;

import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog;
import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener;
import com.torvivan.android.jobenterprise.jobpost.ctrl.JobPostEditActivity_;

final class PublishJobListener implements OnSweetClickListener
{
  final PositionOperationDialogListener owner;

  PublishJobListener(PositionOperationDialogListener listener)
  {
    owner = listener;
  }
  
  @Override
  public final void onClick(SweetAlertDialog sweetAlertDialog)
  {
    Intent intent = new Intent(owner.parent.owner.getActivity(), JobPostEditActivity_.class);
    intent.putExtra("jobInfo", owner.parent.owner.jobInfo);
    // isMore is stored on the fragment as well as sent; it is 0 here and 1 in
    // PublishMultiJobListener.
    owner.parent.owner.isMore = Integer.valueOf(0);
    intent.putExtra("isMore", owner.parent.owner.isMore);
    owner.parent.owner.startActivity(intent);
    // Runs only after startActivity returns, so an exception above leaves the dialog open.
    sweetAlertDialog.dismissWithAnimation();
  }
}
