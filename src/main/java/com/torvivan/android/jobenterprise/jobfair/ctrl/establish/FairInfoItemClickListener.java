/*
 * Click listener that getItemView attaches to each fair info row's button; it keeps a reference to
 * the list fragment.
 */
package com.torvivan.android.jobenterprise.jobfair.ctrl.establish;

import android.view.View;

final class FairInfoItemClickListener implements View.OnClickListener {
    final FairInfoListFragment fragment;

    FairInfoItemClickListener(FairInfoListFragment fairinfoListFragment) {
        fragment = fairinfoListFragment;
    }

    @Override
    public final void onClick(View view) {
    }
}
