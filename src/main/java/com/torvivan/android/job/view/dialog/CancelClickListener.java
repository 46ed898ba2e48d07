/*
 * Click handler for ConfirmDialog's cancel button: it dismisses the dialog, then reports false
 * through DialogCallback.onResult.
 */
package com.torvivan.android.job.view.dialog;

import android.view.View;

final class CancelClickListener implements android.view.View.OnClickListener {
	final ConfirmDialog dialog;

	CancelClickListener(ConfirmDialog cDialog) {
		this.dialog = cDialog;
	}

	@Override
	public final void onClick(View view) {
		dialog.dismiss();
		dialog.callback.onResult(false);
	}
}
