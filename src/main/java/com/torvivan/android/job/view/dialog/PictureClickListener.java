/*
 * Click handler for PhotoPickerDialog's picture view: it dismisses the dialog, then passes source
 * 1 to its PhotoSourceCallback.
 */
package com.torvivan.android.job.view.dialog;

import android.view.View;

final class PictureClickListener implements android.view.View.OnClickListener {
	final PhotoPickerDialog dialog;

	PictureClickListener(PhotoPickerDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
		dialog.callback.onSelected(1);
	}
}
