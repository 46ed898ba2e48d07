/*
 * Click listener that sends every click to its fragment's onCancelClicked, whichever view was
 * clicked.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.view.View;

final class CommonMultiChooseCancelListener implements View.OnClickListener {

    final MultiChooseFragment3 fragment;

    CommonMultiChooseCancelListener(MultiChooseFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Cancel handling is left to the fragment's onCancelClicked.
        fragment.onCancelClicked();
    }
}
