/*
 * Sends every click to the multi-select job list activity's onBackClick; the listener stores only
 * that activity.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.view.View;

final class MutilSelectFirstClickListener
    implements android.view.View.OnClickListener
{

    final MutilSelectJobListActivity_ activity;

    MutilSelectFirstClickListener(MutilSelectJobListActivity_ activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.onBackClick();
    }
}
