/*
 * Click listener that sends every click on the top strip to the activity's onCloseClick, which
 * finishes the activity.
 */
package com.torvivan.android.job.publics.frame;

import android.view.View;

final class TopLinearClickListener
    implements android.view.View.OnClickListener
{

    final DialogFrameActivity_ activity;

    TopLinearClickListener(DialogFrameActivity_ warning)
    {
        activity = warning;
    }

    @Override
    public final void onClick(View view)
    {
        activity.onCloseClick();
    }
}
