/*
 * Forwards a click on the add-position view to the success fragment's addPosition, ignoring which
 * view was clicked.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.view.View;

final class AddPositionClickListener implements View.OnClickListener {
    final FirstAuditSuccessFragment fragment;
    AddPositionClickListener(FirstAuditSuccessFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {
        fragment.addPosition();
    }


}
