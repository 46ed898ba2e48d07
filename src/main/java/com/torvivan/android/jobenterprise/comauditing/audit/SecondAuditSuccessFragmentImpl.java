/*
 * Connects the second audit-success screen to its views through a per-instance view-change
 * notifier. onCreate registers this fragment with that notifier while the parent runs, and
 * onCreateView keeps the root view that findViewById searches. onViewCreated fires the notifier so
 * that onViewChanged runs once the layout exists and sets the audit title text. onDestroyView
 * drops the root view again.
 */
package com.torvivan.android.jobenterprise.comauditing.audit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torvivan.android.jobenterprise.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Binds the title, the back button and the close-and-login button for the second audit success layout.
 */
public final class SecondAuditSuccessFragmentImpl extends SecondAuditSuccessFragment implements HasViews, OnViewChangedListener{
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();
    private View rootView;

    @Override
    public final View findViewById(int id) {
        // Returns null before the view exists or after it is destroyed.
        return this.rootView == null?null:this.rootView.findViewById(id);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Swapping the notifier around super.onCreate routes this registration to this fragment's
        // notifier, and the previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        if(this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.fragment_new_secondaudit_success, container, false);
        }

        return this.rootView;
    }

    @Override
    public final void onDestroyView() {
        this.rootView = null;
        super.onDestroyView();
    }

    @Override
    public final void onViewChanged(HasViews hasViews) {
        this.titleView = (TextView)hasViews.findViewById(R.id.headTitle);
        // Both buttons get the same kind of listener, each built around this fragment, and a
        // missing button is skipped.
        View view = hasViews.findViewById(R.id.backBtn);
        if(view != null) {
            view.setOnClickListener(new LicenseActionClickListener(this));
        }
        view = hasViews.findViewById(R.id.close_and_login);
        if(view != null) {
            view.setOnClickListener(new LicenseActionClickListener(this));
        }

        this.titleView.setText(this.getString(R.string.audit_head));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged after the parent's own view setup.
        this.notifier.notifyViewChanged(this);
    }

}
