/*
 * Keeps the pager and tab strip in step with the radio buttons. A checked radio id becomes page 0
 * (school) or page 1 (person), and the pager scrolls there. Only that tab's underline view is then
 * shown, with its text in the theme color.
 */
package com.torvivan.android.jobenterprise.myattention.ctrl;

import android.view.View;
import android.widget.RadioGroup;

import com.torvivan.android.jobenterprise.R;

final class AttentionCheckListener implements
		RadioGroup.OnCheckedChangeListener {
	final MyAttentionActivity activity;

	AttentionCheckListener(MyAttentionActivity myCollectActivity) {
		this.activity = myCollectActivity;
	}

	@Override
	public final void onCheckedChanged(RadioGroup group, int checkedId) {
		int position = -1;
		switch (checkedId) {
		case R.id.attentionschool:
			position = 0;
			break;
		case R.id.attentionperson:
			position = 1;
			break;
		}
		// Reselecting the current page or rechecking a checked button fires no new event, so this
		// listener and AttentionPageListener do not call each other endlessly.
		activity.viewPager.setCurrentItem(position, true);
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
