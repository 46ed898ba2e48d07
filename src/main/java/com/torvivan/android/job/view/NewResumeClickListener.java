/*
 * Click handler for the newResume row of ResumePopupMenu: it dismisses the popup, then reports
 * type 1 to the current listener.
 */
package com.torvivan.android.job.view;

import android.view.View;

/**
 * 新简历点击监听器
 */
final class NewResumeClickListener implements View.OnClickListener {
    final ResumePopupMenu popup;

    NewResumeClickListener(ResumePopupMenu popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View v) {
        popup.popupWindow.dismiss();
        popup.notifySelected(1);
    }
}
