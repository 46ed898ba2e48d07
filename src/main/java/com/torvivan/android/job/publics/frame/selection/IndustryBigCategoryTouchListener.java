/*
 * Passes every touch on the first list to IndustryFragment3's onBigCategoryTouch and returns its
 * answer as the consumed flag.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.view.MotionEvent;
import android.view.View;

final class IndustryBigCategoryTouchListener implements View.OnTouchListener {
    final IndustryFragment3 owner;

    IndustryBigCategoryTouchListener(IndustryFragment3 owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return owner.onBigCategoryTouch(motionEvent);
    }
}
