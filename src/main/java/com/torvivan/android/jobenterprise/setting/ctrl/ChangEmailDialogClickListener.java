/*
 * Confirm handler for the dialog shown after a successful email change: it dismisses the dialog,
 * then finishes the activity reached through the submit callback's field.
 */
package com.torvivan.android.jobenterprise.setting.ctrl;

import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog;

final class ChangEmailDialogClickListener implements SweetAlertDialog.OnSweetClickListener {

    private final ChangEmailSubmitCallback parent;

    ChangEmailDialogClickListener(ChangEmailSubmitCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismiss();
        this.parent.activity.finish();
    }
}
