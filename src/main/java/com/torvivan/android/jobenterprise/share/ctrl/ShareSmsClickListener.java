/*
 * Click listener for the SMS entry; it runs the activity's sendSms, which opens a messaging app
 * with the share text.
 */
package com.torvivan.android.jobenterprise.share.ctrl;

import android.view.View;

final class ShareSmsClickListener implements View.OnClickListener {
    final ShareActivity_ activity;

    ShareSmsClickListener(ShareActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.sendSms();
    }
}
