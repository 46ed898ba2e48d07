/*
 * Click listener for the sex label: a tap calls openSexChooser, which opens the sex choices with
 * request code 120.
 */
package com.torvivan.android.jobenterprise.employ.ctrl.employview;

import android.view.View;

final class SexClickListener implements View.OnClickListener {

    final EntryEmployViewsFragment fragment;

    SexClickListener(EntryEmployViewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        fragment.openSexChooser();
    }

}
