/*
 * Forwards each click on EmployFragmentImpl's education label to onEducationClick, which opens the
 * chooser with request code 120.
 */
package com.torvivan.android.jobenterprise.employ.ctrl.employview;

import android.view.View;

final class ImplEducationListener
    implements View.OnClickListener
{

    private final EmployFragmentImpl owner;

    ImplEducationListener(EmployFragmentImpl owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.onEducationClick();
    }

}
