/*
 * Routes a click on the area picker's cancel button to the fragment's onCancel, which closes the
 * activity with result code 65538.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.view.View;

final class AreaCancelClickListener
    implements android.view.View.OnClickListener
{

    AreaCancelClickListener(SelectAreaViewsFragment fragment)
    {
        super();
        this.fragment = fragment;
    }

    final SelectAreaViewsFragment fragment;

    @Override
    public final void onClick(View view)
    {
        fragment.onCancel();
    }
}
