/*
 * Maps a dialog item index to a verify-message action: 0 marks it read, 1 marks it unread, and any
 * other index does nothing.
 */
package com.torvivan.android.jobenterprise.home.position;

import com.torvivan.android.job.view.dialog.OnDialogItemClickListener;

final class TabSelectListener implements OnDialogItemClickListener {
	final MessageFragment2 fragment;
	
    TabSelectListener(MessageFragment2 fragment) {
        this.fragment = fragment;
    }

	@Override
	public void onItemClick(int which) {
		switch (which) {
        case 0:
            fragment.markVerifyRead();
            break;
        case 1:
        	fragment.markVerifyUnread();
        	break;
        }
	}
}
