/*
 * Forwards a click on the back button to the generated policy list activity, whose onBackClick
 * finishes it.
 */
package com.torvivan.android.jobenterprise.news.ctrl;

import android.view.View;

final class PolicyBackClickListener implements View.OnClickListener {
    final PolicyListActivity_ activity;
    PolicyBackClickListener(PolicyListActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.onBackClick();
    }
}
