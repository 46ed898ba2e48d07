/*
 * Confirm handler that returns the user to the base-info audit step. It replaces the host
 * activity's firstFragment with a fresh AuditBaseInfoFragment2 carrying the "again" argument,
 * shows that fragment, and then dismisses the dialog.
 */
package com.torvivan.android.jobenterprise.comauditing.ctrl;

import android.os.Bundle;

import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog;
import com.torvivan.android.jobenterprise.comauditing.audit.AuditBaseInfoFragment2;

final class AgainAuditListener implements SweetAlertDialog.OnSweetClickListener {
	/**
	 * Feedback handler whose activity field gives access to the fragment slots and to
	 * showFragment.
	 */
	final AuditComFeedbackHandler host;

	AgainAuditListener(AuditComFeedbackHandler host)
	{
		this.host = host;
	}

	@Override
	public void onClick(SweetAlertDialog sweetAlertDialog) {
		Bundle bundle = new Bundle();
		bundle.putString("again", "again");
		host.activity.firstFragment = new AuditBaseInfoFragment2();
		//设置传递数据
		host.activity.firstFragment.setArguments(bundle);
		host.activity.showFragment(host.activity.firstFragment);
		sweetAlertDialog.dismissWithAnimation();
	}
}
