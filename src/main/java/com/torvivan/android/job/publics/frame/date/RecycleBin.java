/*
 * Keeps detached child views of a TosAbsSpinner, keyed by adapter position, so a view can be
 * reused when that position is laid out again. getScrapView hands a stored view out at most once.
 * clearAll passes every remaining view to the spinner's discardScrapView before emptying the
 * store.
 */
package com.torvivan.android.job.publics.frame.date;

import android.util.SparseArray;
import android.view.View;

/**
 * Recycle bin for views
 */
final class RecycleBin {
	
    final TosAbsSpinner spinner;

    private SparseArray<View> scrapViews;

    RecycleBin(TosAbsSpinner spinner) {
    	this.spinner = spinner;
		scrapViews = new SparseArray<View>();
    }

    final View getScrapView(final int position) {
        final View scrap = scrapViews.get(position);
        if (scrap != null) {
            scrapViews.delete(position);
        }
        return scrap;
    }

    final void clearAll() {
    	final SparseArray<View> scraps = this.scrapViews;
    	for (int i = 0, count = scraps.size(); i < count; i++) {
    		final View view = scraps.valueAt(i);
            if(view != null) {
            	spinner.discardScrapView(view);
            }
    	}
        scraps.clear();
    }

    public final void addScrapView(int position, View v) {
        // put replaces any view already stored at that position.
        scrapViews.put(position, v);
    }
}
