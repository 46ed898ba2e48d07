/*
 * On a click in the alert dialog, closes the dialog with its animation and then finishes the
 * company info edit activity, leaving the screen.
 */
package com.torvivan.android.jobenterprise.entinfo.ctrl;

import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog;

final class ComInfoEditExitDialogListener implements SweetAlertDialog.OnSweetClickListener {
	
	/** Activity */
	final ComInfoEditActivity activity;
	
	/** Listener */
	ComInfoEditExitDialogListener(ComInfoEditActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(SweetAlertDialog dialog) {
		// The dialog is dismissed before finish so it does not stay attached to a finishing
		// activity.
		dialog.dismissWithAnimation();
		activity.finish();
	}
}
