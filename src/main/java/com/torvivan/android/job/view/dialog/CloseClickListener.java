/*
 * Click handler that dismisses a LogoutDialog and then reports option 1 to its callback's
 * onOptionSelected.
 */
package com.torvivan.android.job.view.dialog;

import android.view.View;

final class CloseClickListener implements android.view.View.OnClickListener {
	final LogoutDialog dialog;

	CloseClickListener(LogoutDialog cDialog) {
		this.dialog = cDialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
		dialog.callback.onOptionSelected(1);
	}
}
