/*
 * Touch listener that hands each MotionEvent to onPasswordTouch of its RegisterAcountActivity_ and
 * returns that result, so the activity decides whether the touch is consumed.
 */
package com.torvivan.android.jobenterprise.login.ctrl;

import android.view.MotionEvent;
import android.view.View;

final class RegisterAcountTouchListener
    implements android.view.View.OnTouchListener
{

    RegisterAcountTouchListener(RegisterAcountActivity_ activity)
    {
        this.activity = activity;
        
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event)
    {
        return activity.onPasswordTouch(event);
     
    }

    final RegisterAcountActivity_ activity;
}
