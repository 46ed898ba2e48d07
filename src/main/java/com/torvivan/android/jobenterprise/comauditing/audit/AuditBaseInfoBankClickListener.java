/*
 * Forwards a click on its view to the base-info fragment's chooseBank method; the fragment
 * attaches it to the bank text view.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.view.View;

final class AuditBaseInfoBankClickListener
  implements View.OnClickListener
{
  final AuditBaseInfoFragment2 fragment;

  AuditBaseInfoBankClickListener(AuditBaseInfoFragment2 fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view)
  {
    this.fragment.chooseBank();
  }
}
