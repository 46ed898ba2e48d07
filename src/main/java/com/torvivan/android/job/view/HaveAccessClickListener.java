/*
 * Click handler for the haveAccess row of ResumePopupMenu: it dismisses the popup, then passes
 * type 2 to the listener given to the last show call.
 */
package com.torvivan.android.job.view;

import android.view.View;

/**
 * 有查阅权限简历点击监听器
 */
final class HaveAccessClickListener implements View.OnClickListener {
    final ResumePopupMenu popup;

    HaveAccessClickListener(ResumePopupMenu popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View v) {
        popup.popupWindow.dismiss();
        popup.notifySelected(2);
    }
}
