/*
 * Opens the message long-press menu for the verify view; returning true consumes the press, so no
 * normal click follows.
 */
package com.torvivan.android.jobenterprise.home.position;

import android.view.View;

final class VerifyLongClickListener implements View.OnLongClickListener {
	final MessageFragment fragment;

    VerifyLongClickListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

	@Override
	public boolean onLongClick(View view) {
		fragment.showMsgLongPressMenu();
		return true;
	}
	
}
