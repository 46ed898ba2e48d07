/*
 * License wait page with two exits. The next button sends a global "AuditState" broadcast with
 * from=SkipFirstAudit, and the back button finishes the activity.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * 营业执照的等待页(可跳过)
 * 
 */
@EFragment(R.layout.fragment_wait_audit_license)
public class WaitLicenseFragment extends Fragment {
	/**
	 * 标题头
	 */
	@ViewById(R.id.headTitle)
	TextView titleView;

	/**
	 * 暂跳过等待页
	 */
	@Click(R.id.next_audit)
	protected final void skipFirstAudit() {
		Intent intent = new Intent();
		intent.setAction("AuditState");
		intent.putExtra("from", "SkipFirstAudit");
		// Uses the same action and extra as FirstSuccessFragment's skip, and the activity stays
		// open after sending.
		getActivity().sendBroadcast(intent);
	}

	/**
	 * 关闭审核页面
	 */
	@Click(R.id.backBtn)
	protected final void closeAudit() {
		getActivity().finish();
	}
}
