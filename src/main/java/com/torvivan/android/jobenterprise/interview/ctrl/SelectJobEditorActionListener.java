/*
 * Forwards the editor action id to SelectJobListActivity_.onEditorAction, ignoring the text view
 * and the key event.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.view.KeyEvent;
import android.widget.TextView;

final class SelectJobEditorActionListener implements TextView.OnEditorActionListener {

    SelectJobEditorActionListener(SelectJobListActivity_ activity) {
        this.activity = activity;
    }

    final SelectJobListActivity_ activity;

    @Override
    public boolean onEditorAction(final TextView textView, final int actionid, final KeyEvent keyEvent) {
        this.activity.onEditorAction(actionid);
        // Returns true for every action, so each one counts as handled.
        return true;
    }
}
