/*
 * Passes every touch on the month wheel to SelectYearMonthFragment's onMonthTouch and returns its
 * answer as the consumed flag.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.view.MotionEvent;
import android.view.View;

final class MonthWheelTouchListener implements View.OnTouchListener {
    final SelectYearMonthFragment owner;

    MonthWheelTouchListener(SelectYearMonthFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return owner.onMonthTouch(motionEvent);
    }
}
