/*
 * Looks up the views of one talk list row once from the row's view and keeps them. It holds text
 * fields for name, start time, maximum count, verification state, profession, meeting type and
 * address, plus delete, edit and post buttons. The divider and the post button are hidden.
 */
package com.torvivan.android.jobenterprise.task.ctrl;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;

final class TalkListItemHolder
{
  final New_TalkListActivity activity;
  TextView nameText;
  TextView startTimeText;
  TextView maxNumText;
  TextView verifyStateText;
  TextView professionalNameText;
  TextView meetingTypeText;
  TextView addressText;
  TextView dividerText;
  Button deleteButton;
  Button editButton;
  Button postButton;

  public TalkListItemHolder(New_TalkListActivity activity, View view)
  {
    this.activity = activity;
    this.nameText = ((TextView)view.findViewById(R.id.item_Name));
    this.startTimeText = ((TextView)view.findViewById(R.id.startTime));
    this.maxNumText = ((TextView)view.findViewById(R.id.maxNum));
    this.verifyStateText = ((TextView)view.findViewById(R.id.verifyState));
    this.professionalNameText = ((TextView)view.findViewById(R.id.professionalName));
    this.meetingTypeText = ((TextView)view.findViewById(R.id.meetingType));
    this.addressText = ((TextView)view.findViewById(R.id.item_address));
    this.dividerText = ((TextView)view.findViewById(R.id.divider_tv));
    // The divider text is hidden in every row that this holder sets up.
    this.dividerText.setVisibility(View.GONE);
    this.deleteButton = ((Button)view.findViewById(R.id.item_delBtn));
    this.editButton = ((Button)view.findViewById(R.id.item_editBtn));
    this.postButton = ((Button)view.findViewById(R.id.itemPostBtn));
    // With the post button hidden, each row shows two of its three buttons: delete and edit.
    this.postButton.setVisibility(View.GONE);
  }
}
