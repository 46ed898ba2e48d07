package com.torvivan.android.jobenterprise.establish.ctrl;

import android.view.View;

final class ReturnClickListener
    implements android.view.View.OnClickListener
{

    final EstablishInfoDetailActivity_ activity;

    ReturnClickListener(EstablishInfoDetailActivity_ establishinfodetailactivity_)
    {
        activity = establishinfodetailactivity_;
    }

    public final void onClick(View view)
    {
        activity.goBack();
    }
}
