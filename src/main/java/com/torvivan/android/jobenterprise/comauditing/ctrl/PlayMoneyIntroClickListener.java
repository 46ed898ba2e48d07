/*
 * Click listener that hands every click to PlayMoneyIntroduceActivity_.onCloseClicked, whichever
 * view was clicked.
 */
package com.torvivan.android.jobenterprise.comauditing.ctrl;

import android.view.View;

/**
 * 关闭监听器
 */
final class PlayMoneyIntroClickListener implements View.OnClickListener {
	final PlayMoneyIntroduceActivity_ activity;

	PlayMoneyIntroClickListener(PlayMoneyIntroduceActivity_ activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onCloseClicked();
	}

}
