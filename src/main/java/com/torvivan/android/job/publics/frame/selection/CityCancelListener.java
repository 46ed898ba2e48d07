/*
 * Forwards a click on the cancel button to the city fragment's cancel, which closes the activity
 * and returns a null city.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.view.View;

final class CityCancelListener implements View.OnClickListener  {

	final CitySelectFragmentImpl owner;
	
	CityCancelListener(CitySelectFragmentImpl _owner) {
    	this.owner = _owner;
    }

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	public final void onClick(View v) {
		this.owner.cancel();
	}
	
}
