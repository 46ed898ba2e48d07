/*
 * Confirming the exit dialog closes it with its animation and then finishes the activity that
 * hosts the company-info fragment.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog;

final class ExitDialogListener implements SweetAlertDialog.OnSweetClickListener {
    final NewPerfectComInfoFragment fragment;

    ExitDialogListener(NewPerfectComInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(SweetAlertDialog dialog) {
        dialog.dismissWithAnimation();
        fragment.getActivity().finish();
    }
}
