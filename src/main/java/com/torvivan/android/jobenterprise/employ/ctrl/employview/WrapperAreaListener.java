/*
 * Click listener for EmployFragmentAnnotated's area label; each click only calls the owner's
 * openAreaChooser.
 */
package com.torvivan.android.jobenterprise.employ.ctrl.employview;

import android.view.View;

final class WrapperAreaListener
    implements View.OnClickListener
{

    private final EmployFragmentAnnotated owner;

    WrapperAreaListener(EmployFragmentAnnotated owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.openAreaChooser();
    }

}
