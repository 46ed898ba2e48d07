/*
 * Confirm handler for the audit-passed dialog. It sends an "AuditState" broadcast marked as coming
 * from "AuditFragment" through the verify fragment's activity, then closes the dialog.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.content.Intent;

import com.torvivan.android.job.view.dialog.AuditDialogListener;
import com.torvivan.android.job.view.dialog.AuditSuccessDialog;

final class AuditDialogCallback implements
		AuditDialogListener {
	private final AuditSuccessDialog dialog;
	final VerifyCodeHandler handler;

	AuditDialogCallback(final VerifyCodeHandler handler,
			final AuditSuccessDialog sweetAlertDialog) {
		this.handler = handler;
		this.dialog = sweetAlertDialog;
	}

	@Override
	public final void onConfirm() {
		Intent i = new Intent();
		i.setAction("AuditState");
		i.putExtra("from", "AuditFragment");
		// The broadcast goes out before dismiss. Context.sendBroadcast is system-wide, unlike the
		// LocalBroadcastManager used elsewhere in this package.
		this.handler.fragment.getActivity().sendBroadcast(i);

		this.dialog.dismiss();
	}

}
