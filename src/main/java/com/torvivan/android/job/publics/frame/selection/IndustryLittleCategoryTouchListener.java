/*
 * Passes every touch on the second list to IndustryFragment3's onLittleCategoryTouch and returns
 * its answer as the consumed flag.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.view.MotionEvent;
import android.view.View;

final class IndustryLittleCategoryTouchListener implements View.OnTouchListener {
    final IndustryFragment3 owner;

    IndustryLittleCategoryTouchListener(IndustryFragment3 owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return owner.onLittleCategoryTouch(motionEvent);
    }
}
