/*
 * Expands a section of the detail screen: the content layout and first icon become visible, and
 * the second icon is hidden. It is the reverse of CollapseExpandClickListener, so both must use
 * the same three views.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

final class ExpandCollapseClickListener implements View.OnClickListener {
	private final ImageView secondImage;
	private final LinearLayout layout;
	private final ImageView firstImage;
	final TalentPersonDetailActivity activity;

	ExpandCollapseClickListener(TalentPersonDetailActivity act,
			LinearLayout layout, ImageView firstImage, ImageView secondImage) {
		this.activity = act;
		this.layout = layout;
		this.firstImage = firstImage;
		this.secondImage = secondImage;
	}

	@Override
	public final void onClick(View v) {
		// The layout returns from GONE to VISIBLE, so it takes its space back in the parent.
		layout.setVisibility(View.VISIBLE);
		firstImage.setVisibility(View.VISIBLE);
		secondImage.setVisibility(View.GONE);
	}
}
