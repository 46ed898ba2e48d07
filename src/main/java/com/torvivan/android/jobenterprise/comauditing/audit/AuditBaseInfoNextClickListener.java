/*
 * Forwards a click on the base-info form's next button to the fragment's submit method.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.view.View;

final class AuditBaseInfoNextClickListener
  implements View.OnClickListener
{
  final AuditBaseInfoFragment2 fragment;

  AuditBaseInfoNextClickListener(AuditBaseInfoFragment2 fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view)
  {
    this.fragment.submit();
  }
}
