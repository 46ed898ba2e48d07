/*
 * Click listener for EmployFragmentAnnotated's education label; each click only calls the owner's
 * openEducationChooser.
 */
package com.torvivan.android.jobenterprise.employ.ctrl.employview;

import android.view.View;

final class WrapperEducationListener
    implements View.OnClickListener
{

    private final EmployFragmentAnnotated owner;

    WrapperEducationListener(EmployFragmentAnnotated owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.openEducationChooser();
    }

}
