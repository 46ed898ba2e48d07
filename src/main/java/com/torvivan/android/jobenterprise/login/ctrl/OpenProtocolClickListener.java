/*
 * Starts the protocol detail activity with an explicit intent from the register screen; the
 * register activity is not finished, so it stays beneath the new one.
 */
package com.torvivan.android.jobenterprise.login.ctrl;

import android.content.Intent;
import android.view.View;

final class OpenProtocolClickListener implements View.OnClickListener{

  final RegisterAcountActivity1 activity;

  OpenProtocolClickListener(RegisterAcountActivity1 activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    Intent goProtocol = new Intent(activity,RegistProtocolDetailActivity_.class);
    activity.startActivity(goProtocol);
  }
}
