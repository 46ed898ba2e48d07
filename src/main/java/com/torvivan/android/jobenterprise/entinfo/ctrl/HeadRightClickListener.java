/*
 * Forwards clicks on the header's right button to onSubmitClick of the edit activity subclass,
 * which attaches it in onViewChanged.
 */
package com.torvivan.android.jobenterprise.entinfo.ctrl;

import android.view.View;

final class HeadRightClickListener implements android.view.View.OnClickListener {
	
	final ComInfoEditActivity_ activity;
		
	HeadRightClickListener(ComInfoEditActivity_ activity) {
		this.activity = activity;
	}

	public final void onClick(View view) {
		activity.onSubmitClick();
	}
}
