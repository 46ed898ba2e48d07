/*
 * Passes every touch on the first list to the selection fragment's onBigCategoryTouch and returns
 * its answer, which decides whether the event is consumed.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.view.MotionEvent;
import android.view.View;

final class FirstListTouchListener
    implements android.view.View.OnTouchListener {

    final SelectAndInputFragment2 owner;

    FirstListTouchListener(SelectAndInputFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return owner.onBigCategoryTouch(event);
    }
}
