/*
 * Forwards each click on EmployFragmentImpl's back button to onBackClick, which finishes the host
 * activity.
 */
package com.torvivan.android.jobenterprise.employ.ctrl.employview;

import android.view.View;

final class ImplBackListener
    implements View.OnClickListener
{

    private final EmployFragmentImpl owner;

    ImplBackListener(EmployFragmentImpl owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.onBackClick();
    }

}
