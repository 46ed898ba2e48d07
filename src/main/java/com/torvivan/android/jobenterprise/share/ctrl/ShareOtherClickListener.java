/*
 * Click listener for the other-apps entry; it runs the activity's shareToApps chooser flow.
 */
package com.torvivan.android.jobenterprise.share.ctrl;

import android.view.View;

final class ShareOtherClickListener implements View.OnClickListener {
    final ShareActivity_ activity;

    ShareOtherClickListener(ShareActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.shareToApps();
    }
}
