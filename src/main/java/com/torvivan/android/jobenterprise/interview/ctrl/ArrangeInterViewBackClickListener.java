/*
 * Click listener that forwards any click on its view to onBackClick of the
 * ArrangeInterViewActivity_ it holds; the clicked view is ignored.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.view.View;

final class ArrangeInterViewBackClickListener implements View.OnClickListener {

    ArrangeInterViewBackClickListener(ArrangeInterViewActivity_ activity) {
        this.activity = activity;
    }

    final ArrangeInterViewActivity_ activity;

    @Override
    public void onClick(final View view) {
        this.activity.onBackClick();
    }
}
