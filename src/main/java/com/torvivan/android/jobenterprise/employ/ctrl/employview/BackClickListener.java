/*
 * Click listener for the back button: a tap calls goBack, which finishes the host activity.
 */
package com.torvivan.android.jobenterprise.employ.ctrl.employview;

import android.view.View;

final class BackClickListener implements View.OnClickListener {

    final EntryEmployViewsFragment fragment;

    BackClickListener(EntryEmployViewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        fragment.goBack();
    }

}
