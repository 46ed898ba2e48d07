/*
 * Click listener for a row's delete button; it keeps the adapter and the row position that getView
 * captured when it bound the row.
 */
package com.torvivan.android.jobenterprise.login.accountlist;

import android.view.View;

final class AccountDeleteClickListener implements View.OnClickListener {
    private final int position;
    final AccountAdapter adapter;

    AccountDeleteClickListener(AccountAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    public final void onClick(View v) {
        AccountSelectListener listener = this.adapter.listener;
        int position = this.position;
    }
}
