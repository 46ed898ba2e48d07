/*
 * Plain holder for the views of one interview-list row; the view fields are package-visible and
 * filled in from outside after construction, while the owning list activity is fixed when the
 * holder is created.
 */
package com.torvivan.android.jobenterprise.interview.ctrl;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 列表项的视图
 * 
 */
public final class InterviewItemViewHolder {
    TextView positionNameText;

    LinearLayout rootLayout;

    TextView workTypeText;

    TextView stuCountText;

    TextView waitCountText;

    TextView interviewCountText;

    TextView agreeCountText;

    TextView discardCountText;

    TextView employedCountText;

    TextView itemSwitchIcon;

    final ArrangeInterViewListActivity activity;

    public InterviewItemViewHolder(ArrangeInterViewListActivity activity) {
        super();
        this.activity = activity;
    }
}
