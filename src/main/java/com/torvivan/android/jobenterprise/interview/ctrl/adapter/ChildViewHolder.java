/*
 * Caches the views of one candidate row. InterviewListAdapter.getChildView fills these fields
 * after inflating item_interview_joblist, stores the holder in the view's tag, and reads it back
 * when the view is recycled.
 */
package com.torvivan.android.jobenterprise.interview.ctrl.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.torvivan.android.common.view.FlowLayout;
import com.torvivan.android.common.view.roundimage.RoundedImageView;

final class ChildViewHolder
{

	ChildViewHolder(InterviewListAdapter adapter)
	{
		this.adapter = adapter;
	}
	RoundedImageView avatarImage;
	TextView nameText;
	TextView schoolText;
	TextView sexText;
	TextView areaText;
	TextView experienceText;
	TextView educationText;
	TextView salaryText;
	FlowLayout intentLayout;
	TextView markButton;
	TextView buyText;
	ImageView stateIcon;
	TextView stateLabel;
	final InterviewListAdapter adapter;
}
