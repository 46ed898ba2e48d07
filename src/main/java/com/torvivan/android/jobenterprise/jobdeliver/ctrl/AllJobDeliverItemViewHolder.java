/*
 * Caches the views of one delivery row in AllJobDeliverListActivity so a recycled row can be
 * refilled without finding its views again. The fields start null and are set outside this class.
 */
package com.torvivan.android.jobenterprise.jobdeliver.ctrl;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvivan.android.common.view.roundimage.RoundedImageView;

/**
 * AllJobDeliverListActivity 列表项的视图缓存
 */
final class AllJobDeliverItemViewHolder {
	RoundedImageView photoView;
	TextView nameView;
	TextView schoolView;
	TextView sexView;
	TextView areaView;
	TextView expView;
	TextView eduLevelView;
	TextView salaryView;
	TextView timeView;
	TextView stateView;
	TextView positionView;
	LinearLayout deliverLayout;
	TextView isBuyView;
	ImageView isIdentifiedView;
	/**
	 * A final back-reference to the owning activity, fixed at construction.
	 */
	final AllJobDeliverListActivity activity;

	AllJobDeliverItemViewHolder(AllJobDeliverListActivity activity) {
		this.activity = activity;
	}
}
