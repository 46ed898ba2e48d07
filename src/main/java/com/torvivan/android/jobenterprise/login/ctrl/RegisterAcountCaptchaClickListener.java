/*
 * Click listener that passes every click to onSendCodeClick of the RegisterAcountActivity_ it
 * holds; the clicked view is not used.
 */
package com.torvivan.android.jobenterprise.login.ctrl;

import android.view.View;

final class RegisterAcountCaptchaClickListener
    implements android.view.View.OnClickListener
{

    RegisterAcountCaptchaClickListener(RegisterAcountActivity_ activity)
    {
        this.activity = activity;
        
    }

    @Override
    public final void onClick(View view)
    {
        activity.onSendCodeClick();
    }

    final RegisterAcountActivity_ activity;
}
