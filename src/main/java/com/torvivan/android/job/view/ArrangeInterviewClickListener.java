/*
 * Click handler for the arrangeInterview row of InterviewPopupMenu: a tap dismisses the shared
 * popup window, then reports type 0 to the menu's listener.
 */
package com.torvivan.android.job.view;

import android.view.View;

final class ArrangeInterviewClickListener implements View.OnClickListener {
    final InterviewPopupMenu popup;

    ArrangeInterviewClickListener(InterviewPopupMenu popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View v) {
        popup.popupWindow.dismiss();
        popup.notifySelected(0);
    }
}
