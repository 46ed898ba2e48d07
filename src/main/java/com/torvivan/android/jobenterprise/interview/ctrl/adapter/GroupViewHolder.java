/*
 * Caches the views of one group row, so getGroupView inflates and looks up ids once per view and
 * then reuses the holder through the view's tag.
 */
package com.torvivan.android.jobenterprise.interview.ctrl.adapter;

import android.widget.ImageView;
import android.widget.TextView;

public final class GroupViewHolder
{

	public GroupViewHolder(InterviewListAdapter adapter)
	{
		this.adapter = adapter;
	}
	TextView workTypeText;
	TextView positionNameText;
	TextView employedCountText;
	TextView interviewCountText;
	TextView agreeCountText;
	TextView waitCountText;
	TextView stuCountText;
	TextView discardCountText;
	ImageView itemSwitchIcon;
	final InterviewListAdapter adapter;
}
