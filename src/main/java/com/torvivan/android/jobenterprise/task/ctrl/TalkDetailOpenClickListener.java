/*
 * Click handler that puts three views of the talk detail screen into the expanded state: the
 * status text and open icon become visible and the close icon is hidden with GONE.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/*package*/ final class TalkDetailOpenClickListener implements View.OnClickListener {

    final TalkDetailActivity activity;
    private final TextView statusText;
    private final ImageView openIcon;
    private final ImageView closeIcon;

    TalkDetailOpenClickListener(TalkDetailActivity activity, TextView statusText, ImageView openIcon, ImageView closeIcon) {
        this.activity = activity;
        this.statusText = statusText;
        this.openIcon = openIcon;
        this.closeIcon = closeIcon;
    }

    @Override
    public final void onClick(View v) {
        // Together with TalkDetailCloseClickListener this toggles only statusText; in both states
        // the open icon ends visible and the close icon gone.
        statusText.setVisibility(View.VISIBLE);
        openIcon.setVisibility(View.VISIBLE);
        closeIcon.setVisibility(View.GONE);
    }
}
