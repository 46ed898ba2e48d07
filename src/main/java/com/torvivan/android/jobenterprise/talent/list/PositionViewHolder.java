/*
 * Caches the widgets of one position row, plus the fragment owning the list, so a recycled row can
 * be refilled without looking up its views again.
 */
package com.torvivan.android.jobenterprise.talent.list;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class PositionViewHolder {
	LinearLayout container;
	TextView workTypeText;
	TextView talentCountText;
	
	TextView jobNameText;
	final TalentPostListFragment fragment;
	
	public  PositionViewHolder(TalentPostListFragment fragment){
		this.fragment= fragment;
	}
	
	
}
