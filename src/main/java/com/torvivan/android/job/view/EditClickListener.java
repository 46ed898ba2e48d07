/*
 * Click handler for the edit row of InterviewPopupMenu: a tap dismisses the popup, then reports
 * type 1 to the current listener.
 */
package com.torvivan.android.job.view;

import android.view.View;

final class EditClickListener implements View.OnClickListener {
    final InterviewPopupMenu popup;

    EditClickListener(InterviewPopupMenu popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View v) {
        popup.popupWindow.dismiss();
        popup.notifySelected(1);
    }
}
