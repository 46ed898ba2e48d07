/*
 * Click handler for ConfirmDialog's confirm button: it dismisses the dialog, then reports true
 * through DialogCallback.onResult.
 */
package com.torvivan.android.job.view.dialog;

import android.view.View;

final class ConfirmClickListener implements android.view.View.OnClickListener {

	final ConfirmDialog dialog;

	ConfirmClickListener(ConfirmDialog cDialog) {
		this.dialog = cDialog;
	}

	@Override
	public final void onClick(View view) {
		dialog.dismiss();
		dialog.callback.onResult(true);
	}
}
