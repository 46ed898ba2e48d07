/*
 * Routes every click on the view it is attached to straight to the edit activity's onAddrClick
 * handler, ignoring which view was clicked.
 */
package com.torvivan.android.jobenterprise.entinfo.ctrl;

import android.view.View;

final class AddrClickListener implements View.OnClickListener {

    final ComInfoEditActivity_ activity;

    AddrClickListener(ComInfoEditActivity_ context) {
        activity = context;
    }

    @Override
	public final void onClick(View view) {
        activity.onAddrClick();
    }
}
