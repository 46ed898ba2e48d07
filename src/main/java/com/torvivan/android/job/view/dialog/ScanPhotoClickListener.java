/*
 * Click handler for PhotoPickerDialog's scan view: it dismisses the dialog, then passes source 0
 * to its PhotoSourceCallback.
 */
package com.torvivan.android.job.view.dialog;

import android.view.View;

final class ScanPhotoClickListener implements android.view.View.OnClickListener {

	final PhotoPickerDialog dialog;

	ScanPhotoClickListener(PhotoPickerDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
		dialog.callback.onSelected(0);
	}
}
