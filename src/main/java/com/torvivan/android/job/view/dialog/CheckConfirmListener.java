package com.torvivan.android.job.view.dialog;

import android.view.View;

final class CheckConfirmListener implements android.view.View.OnClickListener {
	final CheckDialog dialog;

	CheckConfirmListener(CheckDialog cDialog) {
		this.dialog = cDialog;
	}

	@Override
	public final void onClick(View view) {
		// Dismisses before reporting true, so the callback runs with the dialog closed.
		dialog.dismiss();
		dialog.callback.onResult(true);
	}

}
