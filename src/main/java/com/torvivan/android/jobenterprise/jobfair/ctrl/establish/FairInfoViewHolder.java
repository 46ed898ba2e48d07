/*
 * Caches one fair info row's four child views so getItemView can refill a recycled row without
 * looking them up again.
 */
package com.torvivan.android.jobenterprise.jobfair.ctrl.establish;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class FairInfoViewHolder {
    final FairInfoListFragment fragment;

    TextView indexView;
    LinearLayout itemButton;
    TextView nameView;
    TextView timeView;

    public FairInfoViewHolder(FairInfoListFragment fairinfoListFragment) {
        fragment = fairinfoListFragment;
    }
}
