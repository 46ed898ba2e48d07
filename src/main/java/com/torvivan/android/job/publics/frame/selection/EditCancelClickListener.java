/*
 * Sends a click to the edit fragment's cancel method, which hides the soft keyboard and finishes
 * the host activity without setting a result.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.view.View;

final class EditCancelClickListener
    implements android.view.View.OnClickListener {

    final EditInputFragmentWithViews owner;

    EditCancelClickListener(EditInputFragmentWithViews owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.cancel();
    }
}
