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
		switch (checkedId) {
		case R.id.firstbtn:
			activity.onPageChanged(0);
			break;
		case R.id.msg_btn:
			activity.onPageChanged(1);
			break;
		case R.id.position_btn:
			activity.onPageChanged(2);
			break;
		case R.id.my_btn:
			activity.onPageChanged(3);
			break;
		default:
			break;
		}
	}
}
