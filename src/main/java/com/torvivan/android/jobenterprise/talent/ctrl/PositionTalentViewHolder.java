/*
 * Holds the child views of one talent row in a PositionTalentListActivity list, so they can be
 * filled without being looked up again; every field is set from outside.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvivan.android.common.view.FlowLayout;

final class PositionTalentViewHolder
{
	Button inviteButton;
	ImageView avatarImage;
	TextView nameText;
	TextView schoolText;
	TextView jobNameText;
	TextView sexText;
	TextView educationText;
	TextView areaText;
	TextView salaryText;
	TextView timeText;
	FlowLayout tagLayout;
	
	final PositionTalentListActivity activity;

	PositionTalentViewHolder(PositionTalentListActivity activity)
	{
		this.activity = activity;
	}
}
