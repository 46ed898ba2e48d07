/*
 * Passes touches on the second-level list to the fragment's onLittleTabTouch, which highlights the
 * second-level header on a press. It returns false, so the list still scrolls and receives clicks.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.view.MotionEvent;
import android.view.View;

final class IndustryChildTouchListener implements View.OnTouchListener  {

	final IndustryFragmentImpl owner;
	
    IndustryChildTouchListener(IndustryFragmentImpl _owner) {
    	this.owner = _owner;
    }

	/* (non-Javadoc)
	 * @see android.view.View.OnTouchListener#onTouch(android.view.View, android.view.MotionEvent)
	 */
	public final boolean onTouch(View view, MotionEvent event) {
		return this.owner.onLittleTabTouch(event);
	}

	
}
