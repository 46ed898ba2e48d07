/*
 * Wires the first audit-success screen onto its parent fragment's fields. During onCreate it swaps
 * in its own view-change notifier so that this fragment registers there. Once the view exists,
 * onViewCreated fires that notifier, which calls onViewChanged to look up the title, bind the
 * back, add-position and next-audit listeners, set the title text and fetch the local broadcast
 * manager. findViewById searches rootView, which is set in onCreateView and cleared in
 * onDestroyView.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FirstAuditSuccessFragment extends FirstSuccessFragment implements HasViews, OnViewChangedListener {
    private View rootView;
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    @Override
    public final View findViewById(int id) {
        // Returns null before a view has been created or after it has been destroyed, so lookups
        // never reach a discarded layout.
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        // Restoring the previous notifier keeps registrations made later by other components out
        // of this fragment's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // The layout is inflated here only when the parent returned no view.
            rootView = inflater.inflate(R.layout.fragment_new_first_success, container, false);
        }
        return rootView;
    }

    @Override
    public final void onDestroyView() {
        rootView = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        titleView = (TextView) hasViews.findViewById(R.id.headTitle);
        View backView = hasViews.findViewById(R.id.backBtn);
        // Each listener is bound only if its view exists in the layout.
        if (backView != null) {
            backView.setOnClickListener(new FirstAuditSuccessBackClickListener(this));
        }
        View addPositionView = hasViews.findViewById(R.id.addposition);
        if (addPositionView != null) {
            addPositionView.setOnClickListener(new AddPositionClickListener(this));
        }
        View nextAuditView = hasViews.findViewById(R.id.next_audit);
        if (nextAuditView != null) {
            nextAuditView.setOnClickListener(new FirstAuditSuccessNextAuditClickListener(this));
        }
        titleView.setText(getString(R.string.audit_head));
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        notifier.notifyViewChanged(this);
    }
}
