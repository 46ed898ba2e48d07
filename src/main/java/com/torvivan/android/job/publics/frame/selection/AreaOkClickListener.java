/*
 * Routes a click on the area picker's OK button to the fragment's onConfirm, which returns the
 * picked city and closes the activity.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.view.View;

final class AreaOkClickListener
    implements android.view.View.OnClickListener
{

    AreaOkClickListener(SelectAreaViewsFragment fragment)
    {
        super();
        this.fragment = fragment;
    }

    final SelectAreaViewsFragment fragment;

    @Override
    public final void onClick(View view)
    {
        fragment.onConfirm();
    }
}
