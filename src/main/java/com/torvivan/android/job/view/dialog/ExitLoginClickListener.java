/*
 * Click handler that dismisses a LogoutDialog and then reports option 0 to its callback's
 * onOptionSelected.
 */
package com.torvivan.android.job.view.dialog;

import android.view.View;

final class ExitLoginClickListener implements android.view.View.OnClickListener {
	final LogoutDialog dialog;

	ExitLoginClickListener(LogoutDialog cDialog) {
		this.dialog = cDialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
		dialog.callback.onOptionSelected(0);
	}
}
