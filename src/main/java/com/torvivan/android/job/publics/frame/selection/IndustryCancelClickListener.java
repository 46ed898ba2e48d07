/*
 * Sends a click on the industry dialog's cancel button to the fragment's inherited cancel method,
 * with no other handling.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.view.View;

final class IndustryCancelClickListener
    implements android.view.View.OnClickListener
{

    IndustryCancelClickListener(IndustrySelectFragment fragment)
    {
        super();
        this.fragment = fragment;
    }

    final IndustrySelectFragment fragment;

    @Override
    public final void onClick(View view)
    {
        fragment.cancel();
    }
}
