/*
 * Forwards clicks on the company nature name view to onComTypeClick; onViewChanged attaches it
 * only when that view exists.
 */
package com.torvivan.android.jobenterprise.entinfo.ctrl;

import android.view.View;

final class NatureClickListener implements android.view.View.OnClickListener {
	
	final ComInfoEditActivity_ activity;
		
	NatureClickListener(ComInfoEditActivity_ activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		activity.onComTypeClick();
	}
}
