/*
 * Touch listener that hands each MotionEvent to onConfirmPasswordTouch of its
 * RegisterAcountActivity1_ and returns that result, so the activity decides whether the touch is
 * consumed.
 */
package com.torvivan.android.jobenterprise.login.ctrl;

import android.view.MotionEvent;
import android.view.View;

final class RegisterAcount1SecondTouchListener
    implements android.view.View.OnTouchListener
{

    RegisterAcount1SecondTouchListener(RegisterAcountActivity1_ activity)
    {
        this.activity = activity;
        
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event)
    {
        return activity.onConfirmPasswordTouch(event);
     
    }

    final RegisterAcountActivity1_ activity;
}
