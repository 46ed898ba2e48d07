/*
 * Forwards a click on the view it is attached to into the owning HomeFragmentWithViews's
 * onMyWalletClick, and keeps no other state.
 */
package com.torvivan.android.jobenterprise.home.position;

import android.view.View;

final class MyWalletClickListener implements View.OnClickListener {
    final HomeFragmentWithViews owner;

    MyWalletClickListener(HomeFragmentWithViews fragment) {
        this.owner = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        this.owner.onMyWalletClick();
    }
}
