/*
 * Click handler that dismisses an UpdateDialog and then passes false to its callback's onChoice,
 * in that order.
 */
package com.torvivan.android.job.view.dialog;

import android.view.View;

final class CheckCancelListener implements android.view.View.OnClickListener {
	final UpdateDialog dialog;

	CheckCancelListener(UpdateDialog cDialog) {
		this.dialog = cDialog;
	}

	@Override
	public final void onClick(View view) {
		dialog.dismiss();
		dialog.callback.onChoice(false);
	}
}
