/*
 * Forwards a click on the return button to the activity's onBackClick, which finishes the screen.
 */
package com.torvivan.android.jobenterprise.myattention.ctrl;

import android.view.View;

final class BackClickListener
  implements View.OnClickListener
{

    final MyAttentionActivity_ activity;

    BackClickListener(MyAttentionActivity_ activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.onBackClick();
    }

}
