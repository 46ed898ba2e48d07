/*
 * Click listener for EmployFragmentAnnotated's sex label; each click only calls the owner's
 * openSexChooser.
 */
package com.torvivan.android.jobenterprise.employ.ctrl.employview;

import android.view.View;

final class WrapperSexListener
    implements View.OnClickListener
{

    private final EmployFragmentAnnotated owner;

    WrapperSexListener(EmployFragmentAnnotated owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.openSexChooser();
    }

}
