/*
 * Shows a screen from the fragment_audit_close layout whose click handler finishes the hosting
 * activity; its title view is bound and filled in by AuditCloseFragmentImpl.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_audit_close)
public class AuditCloseFragment extends Fragment {

	@ViewById(R.id.headTitle)
	TextView titleView;

	@Click(2131493786)
	protected final void closeClicked() {
		this.getActivity().finish();
	}

}
