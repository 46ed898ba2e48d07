/*
 * Click listener that passes every click to onRegisterClick of the RegisterAcountActivity_ it
 * holds; the clicked view is not used.
 */
package com.torvivan.android.jobenterprise.login.ctrl;

import android.view.View;

final class RegisterAcountSubmitClickListener
    implements android.view.View.OnClickListener
{

    RegisterAcountSubmitClickListener(RegisterAcountActivity_ activity)
    {
        this.activity = activity;
        
    }

    @Override
    public final void onClick(View view)
    {
        activity.onRegisterClick();
    }

    final RegisterAcountActivity_ activity;
}
