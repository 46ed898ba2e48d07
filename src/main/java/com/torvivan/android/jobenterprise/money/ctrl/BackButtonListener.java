/*
 * Click listener that forwards a tap to the wallet activity's onBackClick, which finishes that
 * activity.
 */
package com.torvivan.android.jobenterprise.money.ctrl;

import android.view.View;

final class BackButtonListener
    implements android.view.View.OnClickListener
{

    private final MyWalletActivity_ activity;

    BackButtonListener(MyWalletActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackClick();
    }

}
