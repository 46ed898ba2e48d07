/*
 * Click handler for the haveInvited row of ResumePopupMenu: it dismisses the popup, then passes
 * type 3 to the listener given to the last show call.
 */
package com.torvivan.android.job.view;

import android.view.View;

/**
 * 已邀约简历点击监听器
 */
final class HaveInvitedClickListener implements View.OnClickListener {
    final ResumePopupMenu popup;

    HaveInvitedClickListener(ResumePopupMenu popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View v) {
        popup.popupWindow.dismiss();
        popup.notifySelected(3);
    }
}
