package com.torvivan.android.jobenterprise.comauditing.audit;

import android.view.View;

/**
 * Sends taps on the bank text view to the fragment's chooseBank().
 */
final class BankClickListener2
  implements View.OnClickListener
{
  final AuditBaseInfoFragment2 fragment;

  BankClickListener2(AuditBaseInfoFragment2 paramAuditBaseInfoFragment2)
  {
    this.fragment = paramAuditBaseInfoFragment2;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.fragment.chooseBank();
  }
}
