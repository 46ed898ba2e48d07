/*
 * Click listener for one invite row: it marks that row as selected in the discovery fragment's
 * adapter, then opens the talent detail screen for the invite's student.
 */
package com.torvivan.android.jobenterprise.home.position;

import android.content.Intent;
import android.view.View;

import com.torvivan.android.job.bo.StudentInvite;
import com.torvivan.android.jobenterprise.talent.ctrl.TalentPersonDetailActivity_;

final class InviteClickListener implements View.OnClickListener
{
  final DiscoveryFragment owner;
  private final int position;
  private final StudentInvite invite;
  
  InviteClickListener(DiscoveryFragment fragment, int position, StudentInvite invite)
  {
    owner = fragment;
    this.position = position;
    this.invite = invite;
  }
  
  @Override
  public final void onClick(View v)
  {
    // The row index saved at construction, not the clicked view, decides which adapter entry
    // becomes selected.
    owner.adapter.setSelected(Integer.valueOf(position));
    Intent intent = new Intent(owner.getActivity(), TalentPersonDetailActivity_.class);
    intent.putExtra("from", "fromNormal");
    // Student id and name are read from the invite held by this listener.
    intent.putExtra("stId", invite.getStudentId());
    intent.putExtra("stName", invite.getStudentName());
    owner.startActivity(intent);
  }
}
