/*
 * Passes every touch on the second list to the selection fragment's onLittleCategoryTouch and
 * returns its answer, which decides whether the event is consumed.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.view.MotionEvent;
import android.view.View;

final class SecondListTouchListener
    implements android.view.View.OnTouchListener {

    final SelectAndInputFragment2 owner;

    SecondListTouchListener(SelectAndInputFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return owner.onLittleCategoryTouch(event);
    }
}
