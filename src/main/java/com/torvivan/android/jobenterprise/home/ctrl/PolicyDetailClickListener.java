/*
 * Forwards every click on the view it is attached to straight to the given policy detail
 * activity's handleClick method.
 */
package com.torvivan.android.jobenterprise.home.ctrl;

import android.view.View;

/**
 * 政策详情页点击监听类*
 */
final class PolicyDetailClickListener implements View.OnClickListener {
	
	final PolicyDetailActivity_ activity;
	
	PolicyDetailClickListener(PolicyDetailActivity_ activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View view) {
		this.activity.handleClick();
	}
	
}
