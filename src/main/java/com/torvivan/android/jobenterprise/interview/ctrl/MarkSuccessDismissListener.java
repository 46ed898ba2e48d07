/*
 * When the mark-success dialog closes, leaves selection mode: it empties both selection
 * collections, turns selectMode off, hides the batch button bar and reloads the list.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.content.DialogInterface;
import android.view.View;

final class MarkSuccessDismissListener implements DialogInterface.OnDismissListener {
    final MarkInterviewedCallback parent;
    
    MarkSuccessDismissListener(MarkInterviewedCallback callback) {
        super();
        this.parent = callback;
    }
    
    @Override
    public void onDismiss(DialogInterface dialog) {
        // Both collections are cleared together, because InterviewSelectClickListener relies on
        // them agreeing.
        parent.activity.selectedMap.clear();
        parent.activity.selectedIds.clear();
        parent.activity.selectMode = false;
        parent.activity.buttonLayout.setVisibility( View.GONE );
        parent.activity.onRefresh();
    }
}
