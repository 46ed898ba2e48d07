/*
 * Handles a tap on an account row by passing the account bound in getView to the adapter's current
 * AccountSelectListener.
 */
package com.torvivan.android.jobenterprise.login.accountlist;

import android.view.View;

import com.torvivan.android.jobenterprise.login.vo.Acount;

final class AccountItemClickListener implements View.OnClickListener {
    private final Acount account;
    final AccountAdapter adapter;

    AccountItemClickListener(AccountAdapter adapter, Acount acount) {
        this.adapter = adapter;
        this.account = acount;
    }

    public final void onClick(View v) {
        this.adapter.listener.onAccountSelected(this.account);
    }
}
