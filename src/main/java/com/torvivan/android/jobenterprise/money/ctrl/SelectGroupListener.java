/*
 * Click listener that forwards a tap to the wallet activity's openTimePicker, which starts the
 * month picker for a result.
 */
package com.torvivan.android.jobenterprise.money.ctrl;

import android.view.View;

final class SelectGroupListener
    implements android.view.View.OnClickListener
{

    private final MyWalletActivity_ activity;

    SelectGroupListener(MyWalletActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.openTimePicker();
    }

}
