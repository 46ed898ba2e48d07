/*
 * Click listener for the back view; it calls the activity's closeScreen, which finishes the page.
 */
package com.torvivan.android.jobenterprise.share.ctrl;

import android.view.View;

final class ShareBackClickListener implements View.OnClickListener {
    final ShareActivity_ activity;

    ShareBackClickListener(ShareActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.closeScreen();
    }
}
