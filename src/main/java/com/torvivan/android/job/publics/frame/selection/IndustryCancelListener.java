/*
 * Forwards a click on the cancel button to the industry fragment's cancel, which finishes the
 * activity without setting a result.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.view.View;

final class IndustryCancelListener implements View.OnClickListener  {

	final IndustryFragmentImpl owner;
	
    IndustryCancelListener(IndustryFragmentImpl _owner) {
    	this.owner = _owner;
    }

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	public final void onClick(View v) {
		this.owner.cancel();
	}
	
}
