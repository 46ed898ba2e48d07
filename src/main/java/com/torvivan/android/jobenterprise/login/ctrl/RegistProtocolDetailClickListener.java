/*
 * Forwards a click to the protocol detail activity's back handler, without passing on the clicked
 * view.
 */
package com.torvivan.android.jobenterprise.login.ctrl;

import android.view.View;

final class RegistProtocolDetailClickListener implements View.OnClickListener {
  final RegistProtocolDetailActivity_ activity;

  RegistProtocolDetailClickListener(RegistProtocolDetailActivity_ activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    this.activity.onBackClick();
  }
}
