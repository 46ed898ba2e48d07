/*
 * Forwards a click on whatever view it is attached to into the owning selection fragment's cancel
 * method and does nothing else.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.view.View;

final class CancelClickListener
    implements android.view.View.OnClickListener {

    final SelectAndInputFragment2 owner;

    CancelClickListener(SelectAndInputFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.cancel();
    }
}
