/*
 * Confirm handler used when both company info and the license photo were rejected. It stores a new
 * AuditPhotoFragmentImpl with the "ComAndImage" argument in the activity's secondFragment, shows
 * it, and then dismisses the dialog.
 */
package com.torvivan.android.jobenterprise.comauditing.ctrl;

import android.os.Bundle;

import com.torvivan.android.common.view.dialog.cn.pedant.SweetAlert.SweetAlertDialog;
import com.torvivan.android.jobenterprise.comauditing.audit.AuditPhotoFragmentImpl;

final class ComAndImageListener implements SweetAlertDialog.OnSweetClickListener {
	final AuditComFeedbackHandler host;

	ComAndImageListener(AuditComFeedbackHandler host)
	{
		this.host = host;
	}

	@Override
	public void onClick(SweetAlertDialog sweetAlertDialog) {
		Bundle bundle = new Bundle();
		bundle.putString("ComAndImage","ComAndImage");
		host.activity.secondFragment = new AuditPhotoFragmentImpl();
		//设置传递数据
		host.activity.secondFragment.setArguments(bundle);
		host.activity.showFragment(host.activity.secondFragment);
		sweetAlertDialog.dismissWithAnimation();
	}
}
