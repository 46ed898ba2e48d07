/*
 * Confirm handler for the bank verification-code error dialog. It shows a fresh
 * VerifyCodeFragmentViews with the "again" argument, dismisses the dialog, and finishes the
 * activity when no attempts remain.
 */
package com.torvivan.android.jobenterprise.comauditing.ctrl;

import android.os.Bundle;

import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog;
import com.torvivan.android.jobenterprise.comauditing.audit.VerifyCodeFragmentViews;

final class BankCodeRetryListener implements SweetAlertDialog.OnSweetClickListener {
	final AuditComFeedbackHandler host;
	/**
	 * The remaining attempts computed by AuditComFeedbackHandler. The value is -1 when the
	 * counters could not be parsed, and -1 never triggers finish.
	 */
	private final int chances;

	BankCodeRetryListener(AuditComFeedbackHandler host,int chances)
	{
		this.host = host;
		this.chances = chances;
	}

	@Override
	public void onClick(SweetAlertDialog sweetAlertDialog) {
		Bundle bundle = new Bundle();
		bundle.putString("again", "again");
		host.activity.verifyCodeFragment = new VerifyCodeFragmentViews();
		//设置传递数据
		host.activity.verifyCodeFragment.setArguments(bundle);
		host.activity.showFragment(host.activity.verifyCodeFragment);
		sweetAlertDialog.dismissWithAnimation();

		if(chances == 0){
			this.host.activity.finish();
		}
	}
}
