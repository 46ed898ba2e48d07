/*
 * Forwards each click to the position list activity's onBackClicked, which decides what back does;
 * nothing else happens here.
 */
package com.torvivan.android.jobenterprise.jobpost.ctrl;

import android.view.View;

final class PositionListBackClickListener
    implements android.view.View.OnClickListener
{

    final PositionListActivity_ activity;

    PositionListBackClickListener(PositionListActivity_ activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.onBackClicked();
    }
}
