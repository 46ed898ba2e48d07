/*
 * Click handler that reports item 1 to the OperationDialog's callback without dismissing the
 * dialog.
 */
package com.torvivan.android.job.view.dialog;

import android.view.View;

final class EditClickListener implements android.view.View.OnClickListener {

	final OperationDialog dialog;

	EditClickListener(OperationDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.callback.onItemSelected(1);
	}
}
