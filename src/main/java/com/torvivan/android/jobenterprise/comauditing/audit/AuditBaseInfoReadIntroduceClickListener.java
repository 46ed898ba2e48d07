package com.torvivan.android.jobenterprise.comauditing.audit;

import android.view.View;

/**
 * Sends taps on the readIntroduce view to the fragment's openIntroduction().
 */
final class AuditBaseInfoReadIntroduceClickListener
  implements View.OnClickListener
{
  final AuditBaseInfoFragment2 fragment;

  AuditBaseInfoReadIntroduceClickListener(AuditBaseInfoFragment2 paramAuditBaseInfoFragment2)
  {
    this.fragment = paramAuditBaseInfoFragment2;
  }

  @Override
  public final void onClick(View paramView)
  {
    this.fragment.openIntroduction();
  }
}
