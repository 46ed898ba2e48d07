/*
 * Holds one account row's child views so a recycled row skips repeated view lookups.
 */
package com.torvivan.android.jobenterprise.login.accountlist;

import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

final class AccountViewHolder {
    RelativeLayout itemLayout;
    TextView nameText;
    Button deleteButton;
}
