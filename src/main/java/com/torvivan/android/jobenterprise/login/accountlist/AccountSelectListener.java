/*
 * Callback that receives the account a user picked from the list.
 */
package com.torvivan.android.jobenterprise.login.accountlist;

import com.torvivan.android.jobenterprise.login.vo.Acount;

public interface AccountSelectListener {
    public void onAccountSelected(Acount account);
}
