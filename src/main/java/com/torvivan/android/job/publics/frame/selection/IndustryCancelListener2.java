/*
 * Calls the owning IndustryFragment3's cancel method when the cancel button is clicked.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.view.View;

final class IndustryCancelListener2 implements View.OnClickListener {
    final IndustryFragment3 owner;

    IndustryCancelListener2(IndustryFragment3 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.cancel();
    }
}
