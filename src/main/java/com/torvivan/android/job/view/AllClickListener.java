/*
 * Handles a tap on the "all" row of ResumePopupMenu by closing the popup and reporting selection
 * type 0.
 */
package com.torvivan.android.job.view;

import android.view.View;

/**
 * 全部简历点击监听器
 */
final class AllClickListener implements View.OnClickListener {
    final ResumePopupMenu popup;

    AllClickListener(ResumePopupMenu popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View v) {
        popup.popupWindow.dismiss();
        popup.notifySelected(0);
    }
}
