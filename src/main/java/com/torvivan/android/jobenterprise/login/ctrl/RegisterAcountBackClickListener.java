/*
 * Click listener that passes every click to onBackClick of the RegisterAcountActivity_ it holds;
 * the clicked view is not used.
 */
package com.torvivan.android.jobenterprise.login.ctrl;

import android.view.View;

final class RegisterAcountBackClickListener
    implements android.view.View.OnClickListener
{

    RegisterAcountBackClickListener(RegisterAcountActivity_ activity)
    {
        this.activity = activity;
        
    }

    @Override
    public final void onClick(View view)
    {
        activity.onBackClick();
    }

    final RegisterAcountActivity_ activity;
}
