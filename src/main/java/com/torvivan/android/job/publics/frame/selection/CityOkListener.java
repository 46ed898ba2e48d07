/*
 * Forwards a click on the OK button to the city fragment's confirm, which returns the chosen city
 * and closes the activity.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.view.View;

final class CityOkListener implements View.OnClickListener  {

	final CitySelectFragmentImpl owner;
	
    CityOkListener(CitySelectFragmentImpl _owner) {
    	this.owner = _owner;
    }

	/* (non-Javadoc)
	 * @see android.view.View.OnClickListener#onClick(android.view.View)
	 */
	public final void onClick(View v) {
		this.owner.confirm();
	}
	
}
