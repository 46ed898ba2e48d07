package com.torvivan.android.jobenterprise.comauditing.audit;

import android.view.View;

/**
 * Sends taps on the bank text view to the fragment's chooseBank().
 */
final class AuditBaseInfoBankClickListener
  implements View.OnClickListener
{
  final AuditBaseInfoFragment2 fragment;

  AuditBaseInfoBankClickListener(AuditBaseInfoFragment2 paramAuditBaseInfoFragment2)
  {
    this.fragment = paramAuditBaseInfoFragment2;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.fragment.chooseBank();
  }
}
