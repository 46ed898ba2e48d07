/*
 * Passes a tap on a city list row to onRegionClick with the row position. Depending on mode, that
 * either picks a province and loads its cities, or picks a city.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.view.View;
import android.widget.AdapterView;

final class CityItemClickListener implements AdapterView.OnItemClickListener  {

	final CitySelectFragmentImpl owner;
	
    CityItemClickListener(CitySelectFragmentImpl _owner) {
    	this.owner = _owner;
    }

	/* (non-Javadoc)
	 * @see android.widget.AdapterView.OnItemClickListener#onItemClick(android.widget.AdapterView, android.view.View, int, long)
	 */
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		this.owner.onRegionClick(position);
	}
	
}
