/*
 * Click listener for EmployFragmentAnnotated's back button; each click only calls the owner's
 * goBack.
 */
package com.torvivan.android.jobenterprise.employ.ctrl.employview;

import android.view.View;

final class WrapperBackListener
    implements View.OnClickListener
{

    private final EmployFragmentAnnotated owner;

    WrapperBackListener(EmployFragmentAnnotated owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.goBack();
    }

}
