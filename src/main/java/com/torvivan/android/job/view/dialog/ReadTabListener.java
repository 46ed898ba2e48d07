package com.torvivan.android.job.view.dialog;

import android.view.View;

final class ReadTabListener implements android.view.View.OnClickListener {

	final MessageReadDialog dialog;

	ReadTabListener(MessageReadDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
		// Index 0 matches the read tab view.
		dialog.callback.onSelected(0);
	}
}
