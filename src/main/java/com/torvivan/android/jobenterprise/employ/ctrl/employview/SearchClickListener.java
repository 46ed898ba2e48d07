/*
 * Click listener for the search text: a tap calls openTalentSearch, which starts the talent search
 * with request code 1.
 */
package com.torvivan.android.jobenterprise.employ.ctrl.employview;

import android.view.View;

final class SearchClickListener implements View.OnClickListener {

    final EntryEmployViewsFragment fragment;

    SearchClickListener(EntryEmployViewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        fragment.openTalentSearch();
    }

}
