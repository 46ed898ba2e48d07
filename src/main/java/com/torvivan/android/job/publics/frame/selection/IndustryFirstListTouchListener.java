/*
 * Passes touches on the first industry list to the fragment's onFirstListTouch. Its result is
 * returned as is, so true consumes the touch before the list handles it.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.view.MotionEvent;
import android.view.View;

final class IndustryFirstListTouchListener
    implements android.view.View.OnTouchListener
{

    IndustryFirstListTouchListener(IndustrySelectFragment fragment)
    {
        super();
        this.fragment = fragment;
    }

    final IndustrySelectFragment fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent event)
    {
        return fragment.onFirstListTouch(event);
    }
}
