package com.torvivan.android.jobenterprise.talent.ctrl;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvivan.android.job.view.SwipeView;

/**
 * Caches the child views of one swipeable deliver row, including the swipe view and its hidden
 * delete group.
 */
final class TalentBasketPostViewHolder
{
	RelativeLayout hideLayout;
	ImageView avatarImage;
	TextView nameText;
	TextView schoolText;
	TextView sexText;
	TextView areaText;
	TextView timeText;
	LinearLayout contentLayout;
	TextView deliverTimeText;
	TextView boughtText;
	ImageView stateIcon;
	TextView salaryText;
	SwipeView swipeView;
	View divider;
	final TalentFromBasketPostListActivity activity;

	TalentBasketPostViewHolder(TalentFromBasketPostListActivity talentbasketpostlistactivity)
	{
		activity = talentbasketpostlistactivity;
	}
}
