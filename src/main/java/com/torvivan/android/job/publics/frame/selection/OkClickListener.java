/*
 * Sends a click on the OK button to the selection fragment's confirm method and does not inspect
 * the clicked view.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.view.View;

final class OkClickListener
    implements android.view.View.OnClickListener {

    final SelectAndInputFragment2 owner;

    OkClickListener(SelectAndInputFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.confirm();
    }
}
