/*
 * Maps four radio button ids to pages 0 to 3 through activity.selectPage.
 */
package com.torvivan.android.jobenterprise.home.ctrl;

import android.widget.RadioGroup;

import com.torvivan.android.jobenterprise.R;

final class HomeTabCheckListener implements RadioGroup.OnCheckedChangeListener {
	final HomeActivity activity;

	HomeTabCheckListener(HomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Ids not listed below leave the page unchanged.
		switch (checkedId) {
		case R.id.firstbtn:
			activity.selectPage(0);
			break;
		case R.id.msg_btn:
			activity.selectPage(1);
			break;
		case R.id.position_btn:
			activity.selectPage(2);
			break;
		case R.id.my_btn:
			activity.selectPage(3);
			break;
		default:
			break;
		}
	}
}
