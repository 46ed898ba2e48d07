/*
 * Touch listener that passes each MotionEvent to onPasswordTouch of its RegisterAcountActivity1_
 * and returns that result, so the activity decides whether the touch is consumed.
 */
package com.torvivan.android.jobenterprise.login.ctrl;

import android.view.MotionEvent;
import android.view.View;

final class RegisterAcount1TouchListener
    implements android.view.View.OnTouchListener
{

    RegisterAcount1TouchListener(RegisterAcountActivity1_ activity)
    {
        this.activity = activity;
        
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event)
    { 
        return activity.onPasswordTouch(event);
    }

    final RegisterAcountActivity1_ activity;
}
