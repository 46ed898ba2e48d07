/*
 * Click listener that passes every click to onRegisterClick of the RegisterAcountActivity1_ it
 * holds; the clicked view is ignored.
 */
package com.torvivan.android.jobenterprise.login.ctrl;

import android.view.View;

final class RegisterAcount1ClickListener
    implements android.view.View.OnClickListener
{

    RegisterAcount1ClickListener(RegisterAcountActivity1_ activity)
    {
        this.activity = activity;
        
    }

    @Override
    public final void onClick(View view)
    {
        activity.onRegisterClick();
    }

    final RegisterAcountActivity1_ activity;
}
