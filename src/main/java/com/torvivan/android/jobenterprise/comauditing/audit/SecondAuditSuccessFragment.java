/*
 * Declares the second audit-success screen with its layout, the title view injected by id, and a
 * close-and-login button that finishes the hosting activity.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_new_secondaudit_success)
public class SecondAuditSuccessFragment extends Fragment {

    @ViewById(R.id.headTitle)
    TextView titleView;

    @Click(R.id.close_and_login)
    protected final void finishAudit() {
        getActivity().finish();
    }
}
