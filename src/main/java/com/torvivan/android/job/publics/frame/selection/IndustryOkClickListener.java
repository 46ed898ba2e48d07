/*
 * Sends a click on the industry dialog's OK button to the fragment's inherited confirm method,
 * with no other handling.
 */
package com.torvivan.android.job.publics.frame.selection;

import android.view.View;

final class IndustryOkClickListener
    implements android.view.View.OnClickListener
{

    IndustryOkClickListener(IndustrySelectFragment fragment)
    {
        super();
        this.fragment = fragment;
    }

    final IndustrySelectFragment fragment;

    @Override
    public final void onClick(View view)
    {
        fragment.confirm();
    }
}
