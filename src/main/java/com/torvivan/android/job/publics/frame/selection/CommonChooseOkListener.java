/*
 * Forwards an ok-button click to the owning fragment's onOkClicked, which finishes the activity
 * with result 65538.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.view.View;

final class CommonChooseOkListener implements View.OnClickListener {
    final CommonChooseFragmentWithViews owner;

    CommonChooseOkListener(CommonChooseFragmentWithViews owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.onOkClicked();
    }
}
