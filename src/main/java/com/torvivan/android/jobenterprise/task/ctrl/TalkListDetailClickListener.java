/*
 * Opens the detail screen for a tapped talk and passes the talk's id as the talkID extra.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.content.Intent;
import android.view.View;

import com.torvivan.android.jobenterprise.task.vo.Talkinfo;

final class TalkListDetailClickListener
  implements View.OnClickListener
{
  final New_TalkListActivity activity;
  private final int position;
  private final Talkinfo talkinfo;

  TalkListDetailClickListener(New_TalkListActivity activity, int position, Talkinfo talkinfo)
  {
    this.activity = activity;
    this.position = position;
    this.talkinfo = talkinfo;
  }

  @Override
  public final void onClick(View view)
  {
    // The row position is recorded first, because a later del or edit broadcast handled by
    // TalkListUpdateReceiver acts on the adapter's selected position.
    this.activity.adapter.setSelectedPosition(Integer.valueOf(this.position));
    Intent intent = new Intent(this.activity, New_TalkDetailActivity_.class);
    intent.putExtra("talkID", this.talkinfo.getId());
    this.activity.startActivity(intent);
  }
}
