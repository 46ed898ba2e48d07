/*
 * Forwards clicks on the detail screen's return button to the goBack method of the activity it was
 * created with.
 */
package com.torvivan.android.jobenterprise.establish.ctrl;

import android.view.View;

final class ReturnClickListener
    implements android.view.View.OnClickListener
{

    final EstablishInfoDetailActivity_ activity;

    ReturnClickListener(EstablishInfoDetailActivity_ activity)
    {
        this.activity = activity;
    }

    public final void onClick(View view)
    {
        activity.goBack();
    }
}
