/*
 * Plain holder for one row's views and the owning TalentListActivity; only the activity is set
 * here, and every view field stays null until assigned elsewhere.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * TalentListActivity 列表项的视图缓存
 */
final class InviteViewHolder {
	final TalentListActivity activity;
	ImageView avatarView;
	TextView sexView;
	TextView stNameView;
	TextView educationView;
	TextView schoolNameView;
	TextView specialtyNameView;
	TextView jobStateView;
	TextView inviteTextView;
	ImageView buyView;
	ImageView identifiedView;

	InviteViewHolder(TalentListActivity activity) {
		this.activity = activity;
	}
}
