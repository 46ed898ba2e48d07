package com.torvivan.android.jobenterprise.talent.ctrl;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.torvivan.android.job.view.SwipeView;

/**
 * Caches the child views of one swipeable deliver row, including the swipe view and its contact
 * and delete controls.
 */
final class TalentBasketPostViewHolder
{
	RelativeLayout contentLayout;
	ImageView avatarImage;
	TextView nameText;
	TextView schoolText;
	TextView majorText;
	TextView statusText;
	TextView timeText;
	LinearLayout actionLayout;
	TextView contactText;
	TextView deleteText;
	ImageView deleteIcon;
	TextView scoreText;
	SwipeView swipeView;
	View divider;
	final TalentFromBasketPostListActivity activity;

	TalentBasketPostViewHolder(TalentFromBasketPostListActivity talentbasketpostlistactivity)
	{
		activity = talentbasketpostlistactivity;
	}
}
