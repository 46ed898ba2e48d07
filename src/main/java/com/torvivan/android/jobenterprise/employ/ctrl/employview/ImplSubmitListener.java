/*
 * Forwards each click on EmployFragmentImpl's header button to onSubmitClick, which posts the
 * checked notice ids or shows a toast.
 */
package com.torvivan.android.jobenterprise.employ.ctrl.employview;

import android.view.View;

final class ImplSubmitListener
    implements View.OnClickListener
{

    private final EmployFragmentImpl owner;

    ImplSubmitListener(EmployFragmentImpl owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.onSubmitClick();
    }

}
