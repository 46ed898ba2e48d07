/*
 * Calls the owning IndustryFragment3's confirm method when the ok button is clicked.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.view.View;

final class IndustryOkListener2 implements View.OnClickListener {
    final IndustryFragment3 owner;

    IndustryOkListener2(IndustryFragment3 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.confirm();
    }
}
