/*
 * Click listener for EmployFragmentAnnotated's search text; each click only calls the owner's
 * openTalentSearch.
 */
package com.torvivan.android.jobenterprise.employ.ctrl.employview;

import android.view.View;

final class WrapperSearchListener
    implements View.OnClickListener
{

    private final EmployFragmentAnnotated owner;

    WrapperSearchListener(EmployFragmentAnnotated owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        owner.openTalentSearch();
    }

}
