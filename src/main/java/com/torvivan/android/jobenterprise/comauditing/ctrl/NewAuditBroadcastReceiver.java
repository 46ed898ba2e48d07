/*
 * Routes broadcasts to NewAuditComActivity by the intent's "from" extra. "AuditFragment" copies
 * the cached LoginCmd.auditState and dataState into the activity and shows the matching state
 * fragment. "SkipFirstAudit", "SkipVerifyAudit" and "toComInfo" each build a new fragment, store
 * it in an activity field and swap it in with replaceFragment.
 */
package com.torvivan.android.jobenterprise.comauditing.ctrl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.torvivan.android.job.util.LoginCmd;
import com.torvivan.android.jobenterprise.comauditing.audit.BaseInfoAuditViewFragment;
import com.torvivan.android.jobenterprise.comauditing.audit.PerfectComInfoFragment;
import com.torvivan.android.jobenterprise.comauditing.audit.VerifyCodeViewFragment;

/**
 * 从审核提交页面传递过来的
 */
final class NewAuditBroadcastReceiver extends BroadcastReceiver {
	final NewAuditComActivity activity;

	NewAuditBroadcastReceiver(NewAuditComActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// The four checks compare the same extra against distinct literals, so at most one branch
		// runs. No request is made here; the states are whatever LoginCmd last stored.
		if(intent.getStringExtra("from").equals("AuditFragment")){
			activity.state = LoginCmd.auditState;
			activity.stateCode = LoginCmd.dataState;

			activity.showStateFragment(activity.state, activity.stateCode);
		}

		if(intent.getStringExtra("from").equals("SkipFirstAudit")){
			activity.bankAccountErrorFragment = new BaseInfoAuditViewFragment();
			activity.replaceFragment(activity.bankAccountErrorFragment);
		}

		if(intent.getStringExtra("from").equals("SkipVerifyAudit")){
			activity.bankCodeErrorFragment = new VerifyCodeViewFragment();
			activity.replaceFragment(activity.bankCodeErrorFragment);
		}

		if(intent.getStringExtra("from").equals("toComInfo")){
			activity.registerFragment =new PerfectComInfoFragment();
			activity.replaceFragment(activity.registerFragment);
		}
	}
}
