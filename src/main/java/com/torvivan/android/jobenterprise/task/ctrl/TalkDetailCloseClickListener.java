/*
 * Click handler that puts three views of the talk detail screen into a collapsed state: it shows
 * the open icon and hides both the status text and the close icon.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/*package*/ final class TalkDetailCloseClickListener implements View.OnClickListener {

    final TalkDetailActivity activity;
    private final ImageView openIcon;
    private final TextView statusText;
    private final ImageView closeIcon;

    TalkDetailCloseClickListener(TalkDetailActivity activity, ImageView openIcon, TextView statusText, ImageView closeIcon) {
        this.activity = activity;
        this.openIcon = openIcon;
        this.statusText = statusText;
        this.closeIcon = closeIcon;
    }

    @Override
    public final void onClick(View v) {
        // GONE frees the layout space of the hidden views; TalkDetailOpenClickListener makes the
        // status text visible again.
        openIcon.setVisibility(View.VISIBLE);
        statusText.setVisibility(View.GONE);
        closeIcon.setVisibility(View.GONE);
    }
}
