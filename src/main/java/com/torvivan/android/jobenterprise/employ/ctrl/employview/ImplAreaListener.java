/*
 * Forwards each click on EmployFragmentImpl's area label to onAreaClick, which opens the chooser
 * with request code 110.
 */
package com.torvivan.android.jobenterprise.employ.ctrl.employview;

import android.view.View;

final class ImplAreaListener
    implements View.OnClickListener
{

    private final EmployFragmentImpl owner;

    ImplAreaListener(EmployFragmentImpl owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.onAreaClick();
    }

}
