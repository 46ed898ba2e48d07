/*
 * Calls the owning SelectYearMonthFragment's confirm method when the ok button is clicked.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.view.View;

final class YearMonthOkListener implements View.OnClickListener {
    final SelectYearMonthFragment owner;

    YearMonthOkListener(SelectYearMonthFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.confirm();
    }
}
