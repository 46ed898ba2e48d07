/*
 * Reacts to swipes. The selected page index checks the matching radio button, shows that tab's
 * underline view and colors its text, and dims every other tab. Index i must match the order of
 * tabViews and tabRadios built in setupViews.
 */
package com.torvivan.android.jobenterprise.myattention.ctrl;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.torvivan.android.jobenterprise.R;

final class AttentionPageListener extends
		ViewPager.SimpleOnPageChangeListener {
	final MyAttentionActivity activity;

	AttentionPageListener(MyAttentionActivity myCollectActivity) {
		this.activity = myCollectActivity;
	}

	@Override
	public final void onPageSelected(int position) {
		activity.viewPager.setCurrentItem(position, true);
		// Checking the radio triggers AttentionCheckListener, which repeats this update for the
		// same index.
		activity.tabRadios.get(position).setChecked(true);
		// 改变标签显示
		for (int i = 0; i < activity.tabViews.size(); i++) {
			if (i == position) {
				activity.tabViews.get(i).setVisibility(View.VISIBLE);
				activity.tabRadios.get(i)
						.setTextColor(
								activity.getResources().getColor(
										R.color.theme_color));
			} else {
				activity.tabViews.get(i).setVisibility(View.INVISIBLE);
				activity.tabRadios.get(i)
						.setTextColor(
								activity.getResources().getColor(
										R.color.estab_radiobutton_textcolor));
			}
		}
	}
}
