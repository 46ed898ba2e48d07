/*
 * Passes touches on the first-level list to the fragment's onBigTabTouch, which highlights the
 * first-level header on a press. It returns false, so the list still scrolls and receives clicks.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.view.MotionEvent;
import android.view.View;

final class IndustryParentTouchListener implements View.OnTouchListener  {

	final IndustryFragmentImpl owner;
	
    IndustryParentTouchListener(IndustryFragmentImpl _owner) {
    	this.owner = _owner;
    }

	/* (non-Javadoc)
	 * @see android.view.View.OnTouchListener#onTouch(android.view.View, android.view.MotionEvent)
	 */
	public final boolean onTouch(View view, MotionEvent event) {
		return this.owner.onBigTabTouch(event);
	}
	
}
