/*
 * Once login is confirmed, opens the shared dialog activity as a picker filled with education
 * choices, including an unlimited option, and waits for its result on the discovery fragment.
 */
package com.torvivan.android.jobenterprise.home.position;

import android.content.Intent;
import android.view.View;

import com.torvivan.android.job.publics.frame.DialogFrameActivity_;
import com.torvivan.android.job.util.ChooseUtil;
import com.torvivan.android.job.util.LoginCallback;

import java.io.Serializable;
import java.util.List;

final class EducationPickerCallback implements LoginCallback
{
  final DiscoveryFragment owner;
  private final View view;
  
  EducationPickerCallback(DiscoveryFragment fragment, View view)
  {
    owner = fragment;
    this.view = view;
  }
  
  @Override
  public final void onLoggedIn()
  {
    List choices = ChooseUtil.buildEducationChoices();
    Intent intent = new Intent(owner.getActivity(), DialogFrameActivity_.class);
    intent.putExtra("whichFragment", 120);
    intent.putExtra("list", (Serializable)choices);
    // The clicked view's id goes out as text, so the returned result can be matched to the view
    // that opened the picker.
    intent.putExtra("from", view.getId() + "");
    intent.putExtra("isContainUnlimit", true);
    intent.putExtra("title", "学历");
    // The request code equals the whichFragment extra, so the result comes back to the fragment
    // under that same code.
    owner.startActivityForResult(intent, 120);
  }
}
