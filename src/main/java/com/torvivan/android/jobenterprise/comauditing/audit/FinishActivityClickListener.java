/*
 * Confirm handler for the discard warning dialog. It dismisses the dialog with its animation, then
 * finishes the activity that hosts the given upload fragment.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog;

final class FinishActivityClickListener implements SweetAlertDialog.OnSweetClickListener {
    final UploadLicenseFragment fragment;

    FinishActivityClickListener(UploadLicenseFragment fragment) {
        this.fragment = fragment;
    }

    public final void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismissWithAnimation();
        this.fragment.getActivity().finish();
    }
}
