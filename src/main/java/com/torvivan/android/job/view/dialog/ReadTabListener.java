/*
 * Click handler that dismisses a MsgMenuDialog and then passes 0 to its callback's onItemClick.
 */
package com.torvivan.android.job.view.dialog;

import android.view.View;

final class ReadTabListener implements android.view.View.OnClickListener {

	final MsgMenuDialog dialog;

	ReadTabListener(MsgMenuDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
		dialog.callback.onItemClick(0);
	}
}
