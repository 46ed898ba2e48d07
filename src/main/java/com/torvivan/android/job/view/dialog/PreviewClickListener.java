/*
 * Click handler that reports item 2 to the OperationDialog's callback, leaving the dialog open.
 */
package com.torvivan.android.job.view.dialog;

import android.view.View;

final class PreviewClickListener implements android.view.View.OnClickListener {

	final OperationDialog dialog;

	PreviewClickListener(OperationDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.callback.onItemSelected(2);
	}
}
