/*
 * Forwards a cancel-button click to the owning fragment's onCancelClicked, which finishes the
 * activity with result 65538.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.view.View;

final class CommonChooseCancelListener implements View.OnClickListener {
    final CommonChooseFragmentWithViews owner;

    CommonChooseCancelListener(CommonChooseFragmentWithViews owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.onCancelClicked();
    }
}
