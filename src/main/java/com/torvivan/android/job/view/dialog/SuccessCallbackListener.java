/*
 * Click handler attached in ShowImageDialog.showSuccess; it calls the dialog's
 * ImageCallback.onConfirm and leaves the dialog showing.
 */
package com.torvivan.android.job.view.dialog;

import android.view.View;

final class SuccessCallbackListener implements View.OnClickListener {
	final ShowImageDialog dialog;

	SuccessCallbackListener(ShowImageDialog sDialog) {
		this.dialog = sDialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.callback.onConfirm();
	}
}
