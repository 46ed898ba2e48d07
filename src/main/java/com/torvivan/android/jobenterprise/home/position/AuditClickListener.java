/*
 * Click listener for the audit row, attached in onViewChanged; each click calls onAuditClick,
 * which opens the audit screen.
 */
package com.torvivan.android.jobenterprise.home.position;

import android.view.View;

final class AuditClickListener
  implements View.OnClickListener
{
  final HomeFragmentWithViews caller;

  AuditClickListener(HomeFragmentWithViews caller)
  {
    this.caller = caller;
  }

  @Override
  public final void onClick(View view)
  {
    this.caller.onAuditClick();
  }
}
