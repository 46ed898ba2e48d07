/*
 * Fragment on the wait_audit layout that only binds its header title view and defines no actions
 * of its own.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;

import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_wait_audit)
public class WaitAuditFragment extends Fragment {

	@ViewById(R.id.headTitle)
	TextView titleView;
}
