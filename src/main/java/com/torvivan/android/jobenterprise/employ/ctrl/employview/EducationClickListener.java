/*
 * Click listener for the education label: a tap calls openEducationChooser, which opens the
 * education choices with request code 120.
 */
package com.torvivan.android.jobenterprise.employ.ctrl.employview;

import android.view.View;

final class EducationClickListener implements View.OnClickListener {

    final EntryEmployViewsFragment fragment;

    EducationClickListener(EntryEmployViewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        fragment.openEducationChooser();
    }

}
