/*
 * Each click calls onConfirmClick on the multi-select job list activity, ignoring the clicked view
 * and holding no other state.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.view.View;

final class MutilSelectSecondClickListener
    implements android.view.View.OnClickListener
{

    final MutilSelectJobListActivity_ activity;

    MutilSelectSecondClickListener(MutilSelectJobListActivity_ activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.onConfirmClick();
    }
}
