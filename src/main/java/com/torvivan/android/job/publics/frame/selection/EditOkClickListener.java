/*
 * Sends a click to the edit fragment's confirm method, which returns the typed text to the calling
 * activity and then closes it.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.view.View;

final class EditOkClickListener
    implements android.view.View.OnClickListener {

    final EditInputFragmentWithViews owner;

    EditOkClickListener(EditInputFragmentWithViews owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.confirm();
    }
}
