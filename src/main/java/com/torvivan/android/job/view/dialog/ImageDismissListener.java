/*
 * Click handler that showImage puts on ShowImageDialog's confirm button; it only dismisses the
 * dialog.
 */
package com.torvivan.android.job.view.dialog;

import android.view.View;

final class ImageDismissListener implements View.OnClickListener {
	final ShowImageDialog dialog;

	ImageDismissListener(ShowImageDialog sDialog) {
		this.dialog = sDialog;
	}

	@Override
	public final void onClick(View view) {
		dialog.dismiss();
	}
}
