/*
 * Forwards each click on EmployFragmentImpl's search text to onSearchClick, which opens talent
 * search with request code 1.
 */
package com.torvivan.android.jobenterprise.employ.ctrl.employview;

import android.view.View;

final class ImplSearchListener
    implements View.OnClickListener
{

    private final EmployFragmentImpl owner;

    ImplSearchListener(EmployFragmentImpl owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.onSearchClick();
    }

}
