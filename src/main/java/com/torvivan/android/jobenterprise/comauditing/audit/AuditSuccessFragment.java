/*
 * Declares a plain fragment that shows the fragment_audit_success layout and has no behavior of
 * its own.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.support.v4.app.Fragment;

import com.torvivan.android.jobenterprise.R;

import org.androidannotations.annotations.EFragment;

@EFragment(R.layout.fragment_audit_success)
public class AuditSuccessFragment extends Fragment {

}
