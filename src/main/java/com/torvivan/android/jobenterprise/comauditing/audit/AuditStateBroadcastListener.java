/*
 * Confirm handler for the success dialog. It broadcasts an AuditState intent tagged as coming from
 * AuditFragment, then dismisses the dialog with animation.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.content.Intent;

import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog;

final class AuditStateBroadcastListener implements
		SweetAlertDialog.OnSweetClickListener {
	/**
	 * Holds the response handler; the activity is reached through that handler's fragment field.
	 */
	final SubmitFeedbackHandler fragment;

	AuditStateBroadcastListener(SubmitFeedbackHandler fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public final void onClick(SweetAlertDialog sweetAlertDialog) {
		Intent intent = new Intent();
		intent.setAction("AuditState");
		intent.putExtra("from", "AuditFragment");

		this.fragment.fragment.getActivity().sendBroadcast(
				intent);
		sweetAlertDialog.dismissWithAnimation();
	}
}
