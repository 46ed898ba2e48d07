/*
 * Receives the region lists that CityDao posts to this handler, stores them in the fragment's
 * regions, and refreshes cityAdapter. It then clears the row mark and scrolls the list, using
 * firstLoad and unlimitedIncluded to choose where.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.torvivan.android.job.dt.vo.Region;

import java.util.ArrayList;

final class CityHandler extends Handler {

	final CitySelectFragment owner;
	
	CityHandler(CitySelectFragment __owner) {
		super();
		this.owner = __owner;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final void handleMessage(Message msg) {
		// Codes 1 and 2 are handled the same way. Any other code leaves regions unchanged, but the
		// list is still unmarked and scrolled below.
		switch (msg.what) {
		case 1:
			owner.regions = (ArrayList<Region>)msg.obj;
			owner.cityAdapter.updateRegions(owner.regions);
			break;
		case 2:
			owner.regions = (ArrayList<Region>)msg.obj;
			owner.cityAdapter.updateRegions(owner.regions);
			break;
		}

		//默认选择 
		try {
			owner.cityAdapter.setSelectedPosition(-1);
			// Only the first delivered list scrolls to row 18, or to row 19 when unlimitedIncluded
			// is set. Every later list scrolls to the top.
			if(this.owner.firstLoad){
				if(!this.owner.unlimitedIncluded){
					this.owner.cityListView.setSelection(18);
				}else{
					this.owner.cityListView.setSelection(19);
				}
			}else{
				this.owner.cityListView.setSelection(0);
			}
		} catch (Exception e) {
			Log.e(this.owner.logTag,e.getMessage(),e);
		}
		// Cleared after every message, so the offset scroll happens once per fragment.
		this.owner.firstLoad = false;
		
	}
	
}
