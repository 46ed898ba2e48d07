/*
 * Confirm handler for a SweetAlertDialog: it dismisses the dialog with its animation and then
 * finishes the owning job-post activity, closing that screen.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog;

final class JobPostAddDialogClickListener
    implements SweetAlertDialog.OnSweetClickListener
{

    final JobPostAddActivity activity;

    JobPostAddDialogClickListener(JobPostAddActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(SweetAlertDialog dialog)
    {
        dialog.dismissWithAnimation();
        activity.finish();
    }
}
