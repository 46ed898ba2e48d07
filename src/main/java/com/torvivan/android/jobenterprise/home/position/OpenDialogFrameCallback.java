/*
 * After login succeeds, opens the shared dialog activity in the mode chosen by whichFragment, with
 * the unlimited option on, and waits for a result on the discovery fragment.
 */
package com.torvivan.android.jobenterprise.home.position;

import android.content.Intent;

import com.torvivan.android.job.publics.frame.DialogFrameActivity_;
import com.torvivan.android.job.util.LoginCallback;

final class OpenDialogFrameCallback implements LoginCallback
{
  final DiscoveryFragment owner;

  OpenDialogFrameCallback(DiscoveryFragment fragment)
  {
    owner = fragment;
  }
  
  @Override
  public final void onLoggedIn()
  {
    Intent intent = new Intent(owner.getActivity(), DialogFrameActivity_.class);
    intent.putExtra("whichFragment", 118);
    intent.putExtra("isContainUnlimit", true);
    // The request code equals whichFragment, so the result can be matched back to this picker.
    owner.startActivityForResult(intent, 118);
  }
}
