/*
 * Forwards a click on whatever view it is attached to into the owning selection fragment's
 * showInput method and ignores the clicked view.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.view.View;

final class ClickToInputListener
    implements android.view.View.OnClickListener {

    final SelectAndInputFragment2 owner;

    ClickToInputListener(SelectAndInputFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.showInput();
    }
}
