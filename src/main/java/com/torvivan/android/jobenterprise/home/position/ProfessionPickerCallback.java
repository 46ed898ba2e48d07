/*
 * After login, opens the shared dialog activity as a two-level profession category picker. It
 * passes the labels for the picker and for its big and small categories, plus a ProfessionDao for
 * it to read from.
 */
package com.torvivan.android.jobenterprise.home.position;

import android.content.Intent;

import com.torvivan.android.job.dt.dao.ProfessionDao;
import com.torvivan.android.job.publics.frame.DialogFrameActivity_;
import com.torvivan.android.job.util.LoginCallback;

final class ProfessionPickerCallback implements LoginCallback
{
  final DiscoveryFragment owner;

  ProfessionPickerCallback(DiscoveryFragment fragment)
  {
    owner = fragment;
  }
  
  @Override
  public final void onLoggedIn()
  {
    Intent intent = new Intent(owner.getActivity(), DialogFrameActivity_.class);
    intent.putExtra("whichFragment", 123);
    intent.putExtra("isContainUnlimit", true);
    intent.putExtra("title", "专业类别");
    intent.putExtra("littleCategoryStr", "专业小类");
    intent.putExtra("bigCategoryStr", "专业大类");
    // The DAO travels inside the intent, so it must be Serializable or Parcelable for putExtra to
    // accept it.
    intent.putExtra("dao", new ProfessionDao());
    // The request code equals whichFragment, so the result can be matched back to this picker.
    owner.startActivityForResult(intent, 123);
  }
}
