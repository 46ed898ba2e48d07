/*
 * Binds WaitVerifyCodeFragment to its layout in the same way as the upload screen. onCreateView
 * inflates the layout, and onViewCreated triggers onViewChanged. onViewChanged finds the header
 * title, attaches listeners for next_audit, backBtn and addposition, sets the title and creates
 * the local broadcast manager.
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

public final class WaitVerifyCodeViewFragment extends WaitVerifyCodeFragment implements HasViews, OnViewChangedListener {
    /**
     * Set in onCreateView and cleared in onDestroyView. findViewById returns null outside that
     * span.
     */
    private View rootView;
    private final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    public final View findViewById(int id) {
        return this.rootView == null ? null : this.rootView.findViewById(id);
    }

    public final void onCreate(Bundle bundle) {
        // Registration goes to this instance's notifier. The previous notifier is put back after
        // super.onCreate.
        OnViewChangedNotifier replaceNotifier = OnViewChangedNotifier.replaceNotifier(this.viewNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(replaceNotifier);
    }

    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.rootView = super.onCreateView(layoutInflater, viewGroup, bundle);
        if (this.rootView == null) {
            // Used when the superclass returns no view, as the base Fragment does.
            this.rootView = layoutInflater.inflate(R.layout.fragment_wait_verifycode, viewGroup, false);
        }
        return this.rootView;
    }

    public final void onDestroyView() {
        this.rootView = null;
        super.onDestroyView();
    }

    public final void onViewChanged(HasViews hasViews) {
        this.titleView = (TextView) hasViews.findViewById(R.id.headTitle);
        View findViewById = hasViews.findViewById(R.id.next_audit);
        // An id missing from the layout gets no listener instead of causing a failure.
        if (findViewById != null) {
            findViewById.setOnClickListener(new WaitVerifyNextAuditClickListener(this));
        }
        View findViewById2 = hasViews.findViewById(R.id.backBtn);
        if (findViewById2 != null) {
            findViewById2.setOnClickListener(new WaitVerifyBackClickListener(this));
        }
        View findViewById3 = hasViews.findViewById(R.id.addposition);
        if (findViewById3 != null) {
            findViewById3.setOnClickListener(new WaitVerifyAddPositionClickListener(this));
        }
        // headTitle must be in the layout, because titleView is used here without a null check.
        this.titleView.setText(getString(R.string.audit_head));
        this.localBroadcastManager = LocalBroadcastManager.getInstance(getActivity());
    }

    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // This fires after rootView is set, so the lookups in onViewChanged find the real views.
        this.viewNotifier.notifyViewChanged(this);
    }
}
