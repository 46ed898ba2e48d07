/*
 * Forwards each click on EmployFragmentImpl's sex label to onSexClick, which opens the chooser
 * with request code 120.
 */
package com.torvivan.android.jobenterprise.employ.ctrl.employview;

import android.view.View;

final class ImplSexListener
    implements View.OnClickListener
{

    private final EmployFragmentImpl owner;

    ImplSexListener(EmployFragmentImpl owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.onSexClick();
    }

}
