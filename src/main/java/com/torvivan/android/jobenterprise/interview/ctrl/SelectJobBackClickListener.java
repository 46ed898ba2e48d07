/*
 * Click listener that forwards any click on its view to onBackClick of the SelectJobListActivity_
 * it holds.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.view.View;

final class SelectJobBackClickListener implements View.OnClickListener {

    SelectJobBackClickListener(SelectJobListActivity_ activity) {
        this.activity = activity;
    }

    final SelectJobListActivity_ activity;

    @Override
    public void onClick(final View view) {
        this.activity.onBackClick();
    }
}
