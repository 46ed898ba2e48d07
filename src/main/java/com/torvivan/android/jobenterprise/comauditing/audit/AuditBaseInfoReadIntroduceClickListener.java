/*
 * Forwards a click on the readIntroduce view of the base-info form to the fragment's
 * openIntroduction method.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.view.View;

final class AuditBaseInfoReadIntroduceClickListener
  implements View.OnClickListener
{
  final AuditBaseInfoFragment2 fragment;

  AuditBaseInfoReadIntroduceClickListener(AuditBaseInfoFragment2 fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view)
  {
    this.fragment.openIntroduction();
  }
}
