/*
 * Click handler that showExample puts on ShowImageDialog's confirm button; it only dismisses the
 * dialog.
 */
package com.torvivan.android.job.view.dialog;

import android.view.View;

final class ExampleDismissListener implements View.OnClickListener {
	final ShowImageDialog dialog;

	ExampleDismissListener(ShowImageDialog sDialog) {
		this.dialog = sDialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
	}
}
