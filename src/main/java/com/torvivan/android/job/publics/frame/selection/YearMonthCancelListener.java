/*
 * Calls the owning SelectYearMonthFragment's cancel method when the cancel button is clicked.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.view.View;

final class YearMonthCancelListener implements View.OnClickListener {
    final SelectYearMonthFragment owner;

    YearMonthCancelListener(SelectYearMonthFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.cancel();
    }
}
