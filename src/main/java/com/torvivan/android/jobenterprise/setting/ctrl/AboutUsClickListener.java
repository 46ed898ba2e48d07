/*
 * Click listener that forwards every click on its view to back() on the activity it was given.
 */
package com.torvivan.android.jobenterprise.setting.ctrl;

import android.view.View;

final class AboutUsClickListener implements View.OnClickListener {
    final AboutUsActivity_ activity;

    AboutUsClickListener(AboutUsActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.back();
    }
}
