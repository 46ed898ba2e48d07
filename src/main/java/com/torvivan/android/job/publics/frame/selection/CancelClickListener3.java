package com.torvivan.android.job.publics.frame.selection;

import android.view.View;

final class CancelClickListener3 implements View.OnClickListener {

    final MultiChooseFragment3 fragment;

    CancelClickListener3(MultiChooseFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Cancel handling is left to the fragment's onCancelClicked.
        fragment.onCancelClicked();
    }
}
