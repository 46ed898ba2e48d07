/*
 * Screen on the wait_verifycode layout with three actions. It can skip ahead with a global
 * AuditState broadcast tagged SkipVerifyAudit, close the activity, or request the add-position
 * flow with a local broadcast and then close.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_wait_verifycode)
public class WaitVerifyCodeFragment extends Fragment {
	/**
	 * WaitVerifyCodeViewFragment assigns this when the views are bound. goToAddPosition
	 * dereferences it, so that click must come after binding.
	 */
	LocalBroadcastManager localBroadcastManager = null;
	@ViewById(R.id.headTitle)
	TextView titleView;

	@Click(R.id.next_audit)
	protected final void sendSkipVerifyBroadcast() {
		Intent intent = new Intent();
		intent.setAction("AuditState");
		intent.putExtra("from", "SkipVerifyAudit");
		// A global broadcast, unlike goToAddPosition. The activity stays open afterwards.
		getActivity().sendBroadcast(intent);
	}

	@Click(R.id.backBtn)
	protected final void finishFragmentActivity() {
		getActivity().finish();
	}
	@Click(R.id.addposition)
	protected final void goToAddPosition() {
		Intent intent = new Intent("toaddPosition");
		// The intent is sent before finish, so that local receivers get it while this activity
		// still exists.
		localBroadcastManager.sendBroadcast(intent);
		getActivity().finish();

	}
	
}
