/*
 * Forwards a click on the close screen's back button to the fragment's closeClicked method, which
 * finishes the hosting activity.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.view.View;

final class AuditCloseBackClickListener
  implements View.OnClickListener
{
  final AuditCloseFragmentImpl fragment;

  AuditCloseBackClickListener(AuditCloseFragmentImpl fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view)
  {
    this.fragment.closeClicked();
  }
}
