/*
 * Routes every click on the view it is attached to straight to the edit activity's onIndustryClick
 * handler, ignoring the clicked view.
 */
package com.torvivan.android.jobenterprise.entinfo.ctrl;

import android.view.View;

final class IndustryClickListener implements View.OnClickListener {

    final ComInfoEditActivity_ activity;

    IndustryClickListener(ComInfoEditActivity_ context) {
        activity = context;
    }

    @Override
	public final void onClick(View view) {
        activity.onIndustryClick();
    }
}
