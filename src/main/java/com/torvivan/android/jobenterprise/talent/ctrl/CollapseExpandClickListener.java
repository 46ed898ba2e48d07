/*
 * Collapses a section of the detail screen: the content layout and first icon are hidden, and the
 * second icon is shown. ExpandCollapseClickListener does the reverse, so the two icons swap each
 * time the section toggles.
 */
package com.torvivan.android.jobenterprise.talent.ctrl;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

final class CollapseExpandClickListener implements View.OnClickListener {
	private final ImageView secondImage;
	private final LinearLayout layout;
	private final ImageView firstImage;
	final TalentPersonDetailActivity activity;

	CollapseExpandClickListener(TalentPersonDetailActivity act,
			LinearLayout layout, ImageView firstImage, ImageView secondImage) {
		this.activity = act;
		this.layout = layout;
		this.firstImage = firstImage;
		this.secondImage = secondImage;
	}

	@Override
	public final void onClick(View v) {
		// GONE rather than INVISIBLE, so the hidden layout gives up its space in the parent.
		layout.setVisibility(View.GONE);
		firstImage.setVisibility(View.GONE);
		secondImage.setVisibility(View.VISIBLE);
	}
}
