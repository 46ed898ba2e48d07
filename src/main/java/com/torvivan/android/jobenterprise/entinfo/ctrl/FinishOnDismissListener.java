/*
 * Finishes the activity of the owning LicenseUploadCallback whenever its dialog closes, whether
 * through the confirm button or any other dismissal.
 */
package com.torvivan.android.jobenterprise.entinfo.ctrl;

import android.content.DialogInterface;

/**
 * 结束Activity
 */
final class FinishOnDismissListener implements DialogInterface.OnDismissListener {

	final LicenseUploadCallback owner;

	FinishOnDismissListener(LicenseUploadCallback callback) {
		owner = callback;
	}

	@Override
	public final void onDismiss(DialogInterface dialog) {
		owner.activity.finish();
	}
}
