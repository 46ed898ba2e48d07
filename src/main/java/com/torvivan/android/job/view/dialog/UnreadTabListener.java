/*
 * Click handler that dismisses a MsgMenuDialog and then passes 1 to its callback's onItemClick.
 */
package com.torvivan.android.job.view.dialog;

import android.view.View;

final class UnreadTabListener implements android.view.View.OnClickListener {
	final MsgMenuDialog dialog;

	UnreadTabListener(MsgMenuDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View v) {
		dialog.dismiss();
		dialog.callback.onItemClick(1);
	}
}
