/*
 * Click listener for the area label: a tap calls openAreaChooser, which starts the city chooser
 * with request code 110.
 */
package com.torvivan.android.jobenterprise.employ.ctrl.employview;

import android.view.View;

final class AreaClickListener implements View.OnClickListener {

    final EntryEmployViewsFragment fragment;

    AreaClickListener(EntryEmployViewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        fragment.openAreaChooser();
    }

}
